/*
 * Keeps the do-not-disturb screen in sync with stored preferences: an on/off flag plus start and
 * end times kept as "HH:mm" strings. Time clicks travel through the base event stream as
 * OnClickDate and open a time picker, and a non-empty result from it updates both the LiveData and
 * the preference. Toggling the flag persists it, sets both picker-enabled flags to match and posts
 * a RefreshCommand on the default EventBus.
 */
package com.dorsarix.vote.mv.service.alarm.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.toCalendar
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class DoNotDisturbViewModel(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository)
    : WebViewModel<DoNotDisturbViewModel.DisturbEvent, DoNotDisturbViewModel.DisturbCommand>(app, prefRepo) {

    sealed class DisturbEvent {
        data class OnClickDate(val isStartDate: Boolean) : DisturbEvent()
    }

    sealed class DisturbCommand {
        object RefreshCommand : DisturbCommand()
    }

    val disturbOnData = NotNullMutableLiveData(prefAppInfo.disturbOn)
    /**
     * Both picker flags start from the stored switch value and are afterwards updated by the
     * disturbOn observer.
     */
    val startPickerEnabled = NotNullMutableLiveData(prefAppInfo.disturbOn)
    val endPickerEnabled = NotNullMutableLiveData(prefAppInfo.disturbOn)

    val startTimeData = NotNullMutableLiveData(prefAppInfo.disturbStartTime)
    val endTimeData = NotNullMutableLiveData(prefAppInfo.disturbEndTime)

    init {
        rxInBaseEvent.observeOnMain().subscribe({
            MyLog.e("event = $it")
            postLoading(false)
            if (it is DisturbEvent.OnClickDate) {
                if (it.isStartDate) {
                    // A click is ignored while its picker is disabled, so with the switch off
                    // neither time can be edited.
                    if (startPickerEnabled.value == true) {
                        MyLog.e("isStartDate")

                        // The stored string is parsed with the "HH:mm" pattern to seed the picker,
                        // e.g. "22:30" opens it at hour 22, minute 30.
                        setRxTimePicker(
                            getString(R.string.title_disturb_start_time),
                            startTimeData.value.toCalendar(pattern = "HH:mm").get(Calendar.HOUR_OF_DAY),
                            startTimeData.value.toCalendar(pattern = "HH:mm").get(Calendar.MINUTE)
                        )
                            .observeOnMain()
                            .subscribe({
                                MyLog.e("time = $it")
                                // An empty result leaves both the LiveData and the stored start
                                // time unchanged; otherwise the picker's string is stored as it
                                // is.
                                if (it.isNotEmpty()) {
                                    startTimeData.value = it
                                    prefAppInfo.disturbStartTime = it
                                }
                            }, {
                                MyLog.e(it.message)
                            }, {
                            }).addTo()
                    }

                } else {
                    // Mirror of the start branch for the end time, gated by endPickerEnabled and
                    // writing disturbEndTime.
                    if (endPickerEnabled.value == true) {
                        MyLog.e("isEndDate")

                        setRxTimePicker(
                            getString(R.string.title_disturb_end_time),
                            endTimeData.value.toCalendar(pattern = "HH:mm").get(Calendar.HOUR_OF_DAY),
                            endTimeData.value.toCalendar(pattern = "HH:mm").get(Calendar.MINUTE)
                        )
                            .observeOnMain()
                            .subscribe({
                                MyLog.e("time = $it")
                                if (it.isNotEmpty()) {
                                    endTimeData.value = it
                                    prefAppInfo.disturbEndTime = it
                                }
                            }, {
                                MyLog.e(it.message)
                            }, {

                            }).addTo()
                    }
                }
            }

        }, {
            MyLog.e(it.message)
        }, {
        }).addTo()


        // Persists the switch state and enables or disables both time pickers with it
        disturbOnData.observeForever { isOn ->
            if(prefAppInfo.disturbOn != isOn) {
                // A value equal to the stored flag, such as the starting one, is skipped, so only
                // real toggles write the preference and post a refresh.
                MyLog.e("isOn = $isOn")
                prefAppInfo.disturbOn = isOn

                startPickerEnabled.value = isOn
                endPickerEnabled.value = isOn

                EventBus.getDefault().post(DisturbCommand.RefreshCommand)
            }
        }
    }

    /**
     * Both click handlers only queue an event; the picker logic runs in the init subscription.
     */
    fun onClickEndTime() {
        sendBaseEvent(DisturbEvent.OnClickDate(false))
    }

    fun onClickStartTime() {
        sendBaseEvent(DisturbEvent.OnClickDate(true))
    }

}
