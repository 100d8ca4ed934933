/*
 * Base view model that turns each vote index pushed into mRxGetVoteDetail into a detail request.
 * It clears the visibility flag on each result and on each error, then hands the response to
 * onDetailLoaded for subclasses to use. It also holds LiveData for a title, subtitle, content text
 * and background drawable, with the background starting as a bordered drawable.
 */
package com.dorsarix.vote.mv.service.vote

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiVote
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteDetail
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.subjects.PublishSubject

open class VoteViewModel<I, O>(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<I, O>(app, prefRepo) {

    private var apiVote = ApiVote(apiRepo)

    val typeOne = 11
    val typeTwo = 12
    val typeThree = 13
    val typeFour = 14
    val typeFive = 21
    val typeSix = 22

    val title2 = NotNullMutableLiveData("")

    val subtitle = NotNullMutableLiveData("")

    val background = NotNullMutableLiveData<Drawable>(appResources.getDrawable(R.drawable.bg_bordered_rect_main_colored))

    val content = NotNullMutableLiveData("")

    val mRxGetVoteDetail = PublishSubject.create<Int>()

    open class VoteViewState {
        object EmptyState : VoteViewState()
    }

    init {
        val disposable =
            mRxGetVoteDetail
                .switchMap {
                    // switchMap drops an in-flight request when a newer index arrives, so only the
                    // latest index's response reaches the subscriber; for example, emitting 3 and
                    // then 5 in quick succession delivers only the detail for 5.
                    apiVote.getVoteDetail(it)
                }
                .ioToMain()
                .doOnError { postVisible(false) }
                .retry()
                .subscribe(
                    { response ->
                        postVisible(false)
                        onDetailLoaded(response)
                    },
                    {
                        // Errors hide the visibility flag and resubscribe above, so later
                        // indices are still requested.
                        postVisible(false)
                    })
        // The subscription goes into the base class's disposable collection rather than being kept
        // in this class.
        addDisposable(disposable)
    }

    /**
     * Empty by default, so a plain VoteViewModel discards every response; subclasses override it
     * to use the loaded detail.
     */
    open fun onDetailLoaded(tempValue: ResVoteDetail) {

    }
}
