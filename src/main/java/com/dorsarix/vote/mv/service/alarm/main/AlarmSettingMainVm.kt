/*
 * Backs the alarm settings screen with LiveData switches mirrored into stored preferences.
 * Toggling the master alarm state writes the preference and feeds a subject. That subject's
 * pipeline asks the server to register or delete the push id; on success it sets all five alarm
 * flags and shows a message. Sound and vibration toggles store their values and recompute a
 * formatted label. A separate stream of view actions either emits a navigation event or rereads
 * the do-not-disturb label.
 */
package com.dorsarix.vote.mv.service.alarm.main

import android.app.Application
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiInfo
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateRegId
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class AlarmSettingMainVm(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository)
    : WebViewModel<AlarmSettingMainVm.ViewAction, AlarmSettingMainVm.ViewEvent>(app, prefRepo) {


    sealed class ViewAction {
        object Refresh : ViewAction()
        object Resume : ViewAction()
    }

    sealed class ViewEvent {
        object NavigateEvent : ViewEvent()
    }

    private var apiInfo: ApiInfo = ApiInfo(apiRepo)

    /**
     * Carries each real change of alarmOnState into the server pipeline. A PublishSubject keeps no
     * past values, so only emissions made after the init subscription are sent.
     */
    private val switchSubject : PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * All five start from the stored master flag, and setAllLiveValues changes them together once
     * the server confirms a switch.
     */
    val alarmMasterOn = NotNullMutableLiveData<Boolean>(prefAppInfo.alarmOn)
    val alarmDetailOn = NotNullMutableLiveData<Boolean>(prefAppInfo.alarmOn)
    val alarmMsgOn = NotNullMutableLiveData<Boolean>(prefAppInfo.alarmOn)
    val alarmPushOn = NotNullMutableLiveData<Boolean>(prefAppInfo.alarmOn)
    val alarmNoticeOn = NotNullMutableLiveData<Boolean>(prefAppInfo.alarmOn)
    val soundVibrationLabel = NotNullMutableLiveData<Spanned>(Html.fromHtml(getString2(R.string.sound_on_vibration_on)))
    val disturbLabel : NotNullMutableLiveData<String>

    /**
     * Observed forever in init, these write the preference only when the new value differs. The
     * first delivery, which equals the stored value, therefore does nothing.
     */
    val alarmOnState= NotNullMutableLiveData<Boolean>(prefAppInfo.alarmOn)
    val soundOnState = NotNullMutableLiveData<Boolean>(prefAppInfo.soundOn)
    val vibrateOnState=NotNullMutableLiveData<Boolean>(prefAppInfo.vibrateOn)

    init {
        disturbLabel = NotNullMutableLiveData<String>(formatDisturbText())
        val inBaseEventDisposable = clickEvents
                .observeOnMain()
                .subscribe(Consumer<AlarmSettingMainVm.ViewAction> {
                    MyLog.e("event = " + it)
                    postLoading(false)
                    when (it) {
                        is AlarmSettingMainVm.ViewAction.Refresh -> resultLiveData.setValue(Event(AlarmSettingMainVm.ViewEvent.NavigateEvent))
                        AlarmSettingMainVm.ViewAction.Resume -> {
                            disturbLabel.setValue(formatDisturbText())
                        }
                    }
                }, ThrowableLogger.instance, EmptyAction.instance)
        addDisposable(inBaseEventDisposable)

        // Example: going from true to false stores false and emits false, which leads to a delete
        // request; setting true while already true does nothing.
        alarmOnState.observeForever{newValue->
            if(prefAppInfo.alarmOn != newValue){
                prefAppInfo.alarmOn= newValue
                switchSubject.onNext(newValue)
            }
        }
        soundOnState.observeForever{newValue->
            if(prefAppInfo.soundOn != newValue){
                prefAppInfo.soundOn =  newValue
                updateSoundLabel()
            }
        }
        vibrateOnState.observeForever{newValue->
            if(prefAppInfo.vibrateOn != newValue){
                prefAppInfo.vibrateOn =  newValue
                updateSoundLabel()
            }
        }

        // switchMap drops a pending request when a newer toggle arrives, so only the latest
        // response is handled. The boolean is zipped with the response so the handler knows which
        // direction succeeded.
        val disposableRegId = switchSubject.observeOnMain().switchMap(Function<Boolean, Observable<Pair<Boolean, ResBase>>>{
            postVisible(true)
            Observable.zip(Observable.just(it),
                    if(it){
                        apiInfo.updateRegId(ReqUpdateRegId(CommonFunction.push))
                    }else{
                        apiInfo.deleteRegId(ReqUpdateRegId(CommonFunction.push))
                    },PairZipper.instance)
                    .observeOnMain()
                    .onErrorResumeNext(Function<Throwable, Observable<Pair<Boolean, ResBase>>>{ error ->
                        postVisible(false)
                        MyLog.e(error.message)
                        showToast(orCommonError(""))
                        Observable.empty()
                    })
        }).observeOnMain()
        .subscribe(Consumer<Pair<Boolean, ResBase>>{
                    postVisible(false)
                MyLog.e("pairInfo = " + it)
                val boolean = it.component1()
                val res= it.component2()
                // For example, a successful true shows the all-on message and sets all five flags
                // true; false does the same with the off message.
                if(res.success){
                    showAlertMessage(getString2(if(boolean){R.string.setting_alarm_all_on_msg}else{R.string.setting_alarm_all_off_msg}))
                    setAllLiveValues(boolean)
                }else{
                    // A failed response shows a toast built from the server's error message and
                    // leaves the five flags as they were.
                    showToast(orCommonError(res.error_msg))
                }
                },
                Consumer<Throwable>{
                    // Request errors are handled inside switchMap; only an unexpected error gets here.
                    postVisible(false)
                    MyLog.e(it.message)

                },Action{
                    postVisible(false)
                })
        addDisposable(disposableRegId)

        // Runs once so the label reflects the stored sound and vibration values rather than the
        // sound-on, vibration-on starting value.
        updateSoundLabel()
    }

    /**
     * Reads the preference at call time, so each Resume picks up any change to disturbOn made
     * since construction.
     */
    private fun formatDisturbText():String = getString2(if (prefAppInfo.disturbOn) R.string.common_on else R.string.common_off)
    private fun setAllLiveValues(boolean:Boolean) {
        alarmMasterOn.setValue(boolean)
        alarmDetailOn.setValue(boolean)
        alarmMsgOn.setValue(boolean)
        alarmPushOn.setValue(boolean)
        alarmNoticeOn.setValue(boolean)
    }
    /**
     * Picks one of four strings. For example, sound on with vibration off gives
     * sound_on_vibration_off, and both on falls to the else branch.
     */
    private fun updateSoundLabel() {
        soundVibrationLabel.value = when {
            soundOnState.value && !vibrateOnState.value -> Html.fromHtml(getString2(R.string.sound_on_vibration_off))
            !soundOnState.value && vibrateOnState.value -> Html.fromHtml(getString2(R.string.sound_off_vibration_on))
            !soundOnState.value && !vibrateOnState.value -> Html.fromHtml(getString2(R.string.sound_off_vibration_off))
            else -> Html.fromHtml(getString2(R.string.sound_on_vibration_on))
        }
    }

    /**
     * Queues Refresh, which the init subscription turns into a NavigateEvent for the fragment.
     */
    fun triggerRefresh() {
        MyLog.e()
        clickEvents.onNext(AlarmSettingMainVm.ViewAction.Refresh)
    }
}
