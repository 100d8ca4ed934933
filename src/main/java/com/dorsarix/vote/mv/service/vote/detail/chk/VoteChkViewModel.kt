/*
 * Loads the check result for one vote and turns it into texts, colors and icons for the check
 * screen. Actions arrive on clickEvents. LoadVote pushes the stored index into voteIdxSubject,
 * whose pipeline calls the API and fills the LiveData fields. ConfirmVote emits ShowVoteDetailView
 * with the index, the admin flag and the last response's success. setVoteIdx must come before
 * either action, because both are ignored while the index is null, and isAdmin stays false unless
 * setAdmin is called.
 */
package com.dorsarix.vote.mv.service.vote.detail.chk

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiVote
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class VoteChkViewModel constructor(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<VoteChkViewModel.ViewAction, VoteChkViewModel.UiEvent>(app, prefRepo) {

    sealed class ViewAction {
        object LoadVote: ViewAction()
        object ConfirmVote : ViewAction()
    }
    sealed class UiEvent {
        data class ShowVoteDetailView(val voteIdx: Int, val isAdmin: Boolean, val isVotePossible: Boolean) : UiEvent()
    }
    private val apiVote = ApiVote(apiRepo)

    private var voteIdx: Int? = null
    fun setVoteIdx(voteIdx: Int) {
        this.voteIdx = voteIdx
    }
    private var isAdmin = false
    fun setAdmin(admin: Boolean) {
        isAdmin = admin
    }
    /**
     * Stays false until a check response arrives and then mirrors its success flag. A confirm sent
     * before any response therefore carries false.
     */
    private var isVotePossible = false

    val nameText = NotNullMutableLiveData("")
    val aptNameText = NotNullMutableLiveData("")
    val resultText = NotNullMutableLiveData("")
    /**
     * These start with the success styling, so the screen shows it before the first response
     * replaces it.
     */
    val textColorLive = NotNullMutableLiveData(appResources.getColor(R.color.newmaincolor))
    val backgroundLive = NotNullMutableLiveData(appResources.getDrawable(R.drawable.bg_bordered_rect_main_colored))
    val iconLive = NotNullMutableLiveData(appResources.getDrawable(R.drawable.check_maincolor))

    /**
     * Feeds the loading pipeline below, and each LoadVote with a set index starts a new request.
     */
    private val voteIdxSubject: PublishSubject<Int> = PublishSubject.create()

    fun requestVote() {
        emitClick(ViewAction.ConfirmVote)
    }
    init {
        // Errors here are swallowed by IgnoreErrorConsumer, but under Rx rules an error still ends
        // this subscription. After that no further action is handled.
        addDisposable(clickEvents.observeOnMain().subscribe( {
            when (it) {
                is ViewAction.LoadVote -> {
                    voteIdx?.let {
                        voteIdxSubject.onNext(it)
                    }
                }
                is ViewAction.ConfirmVote -> {
                    voteIdx?.let {
                        resultLiveData.setValue(Event(UiEvent.ShowVoteDetailView(it, isAdmin, isVotePossible)))
                    }
                }
            }
        }, IgnoreErrorConsumer, EmptyAction))

        addDisposable(voteIdxSubject
            .switchMap {
                postVisible(true)
                apiVote.getVoteChk(it)
                    .doOnError { postVisible(false) }
                    .onErrorResumeNext(Observable.empty())
            }
            .observeOnMain()
            .subscribe ( {
                postVisible(false)
                val name: String
                val color: Int
                val background: Drawable
                val icon: Drawable
                if (it.success) {
                    name = getString(R.string.vote_confirm_name_from_list)
                    color = app.resources.getColor(R.color.newmaincolor)
                    background = app.resources.getDrawable(R.drawable.bg_bordered_rect_main_colored)
                    icon = app.resources.getDrawable(R.drawable.check_maincolor)
                } else {
                    name = getString(R.string.vote_not_confirm_name_from_list)
                    color = app.resources.getColor(R.color.lightRed)
                    background = app.resources.getDrawable(R.drawable.bg_bordered_rect_lightred)
                    icon = app.resources.getDrawable(R.drawable.close_bold_copy)
                }
                isVotePossible = it.success

                // If aptItem or its name is null, toString yields the text "null".
                nameText.setValue(prefUser.aptItem?.name.toString())
                val authority = prefUser.aptItem?.authority
                // For authority 3 or 10 only the apartment name is shown. Otherwise dong and ho
                // are appended: name A, dong 101 and ho 1203 give "A 101동 1203호". A null aptItem
                // takes this second branch, and the template renders the missing fields as "null".
                val aptName =
                if (authority == 3 || authority == 10)
                    prefUser.aptName
                else
                    "${prefUser.aptName} ${prefUser.aptItem?.dong}동 ${prefUser.aptItem?.ho}호"

                aptNameText.setValue(aptName)
                resultText.setValue(name)
                textColorLive.setValue(color)
                backgroundLive.setValue(background)
                iconLive.setValue(icon)
            }, {
                postVisible(false)
            }, {
                postVisible(false)
            }))
    }

    private object IgnoreErrorConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }
    private object EmptyAction: Action {
        override fun run() {}
    }
}
