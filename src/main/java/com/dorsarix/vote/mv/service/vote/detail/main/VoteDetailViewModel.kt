/*
 * Keeps the vote detail screen's state and turns a loaded vote into display values. Screen actions
 * arrive as VoteViewState events on rxInBaseEvent and are handled in one subscription. EmptyState
 * fetches the detail for the stored vote index, ReloadEvent becomes a RefreshEvent for the
 * fragment, and file clicks go to emitFile. A successful detail response sets the title, status
 * subtitle, background drawable, turnout text and result or voting visibility, then publishes the
 * body HTML and its image lists.
 */
package com.dorsarix.vote.mv.service.vote.detail.main

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.formatRemainingTime
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.VoteDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteDetail
import com.dorsarix.vote.mv.service.vote.VoteViewModel
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.text.ParseException

class VoteDetailViewModel(
        state: SavedStateHandle,
        app: Application,
        prefRepo: PreferenceRepository,
        apiRepo: ApiRepository
) : VoteViewModel<VoteViewModel.VoteViewState, VoteDetailViewModel.ViewEvent>(
        state, app, prefRepo, apiRepo
) {

    sealed class ViewEvent {
        object RefreshEvent : ViewEvent()
    }

    sealed class VoteDetailEvent : VoteViewState() {
        object ReloadEvent : VoteDetailEvent()
        data class OnFileClicked(val file: File, val pos: Int) : VoteViewState()
    }

    /**
     * Null until setVoteIdx is called; an EmptyState that arrives before then loads nothing.
     */
    private var voteIdx: Int? = null

    /**
     * Hold View visibility constants, and all three start INVISIBLE until a vote is bound.
     */
    val loadingVisibility = NotNullMutableLiveData(View.INVISIBLE)
    val resultVisibility = NotNullMutableLiveData(View.INVISIBLE)
    val votingVisibility = NotNullMutableLiveData(View.INVISIBLE)

    /** The vote's HTML body and the image links and names in it, for the detail page's web view. */
    val bodyHtml = NotNullMutableLiveData("")
    val bodyImageLinks = NotNullMutableLiveData(ArrayList<String>())
    val bodyImageNames = NotNullMutableLiveData(ArrayList<String>())

    init {
        // Each handled event type has its own branch; any other VoteViewState value matches no
        // branch and is ignored.
        rxInBaseEvent.observeOnMain().subscribe({ event ->
            when(event) {
                is VoteViewState.EmptyState -> voteIdx?.run { mRxGetVoteDetail.onNext(this) }
                is VoteDetailEvent.ReloadEvent -> resultLiveData.value = Event(ViewEvent.RefreshEvent)
                is VoteDetailEvent.OnFileClicked -> emitFile(event.file)
            }
        }, NoOpErrorConsumer, NoOpAction).addTo()
    }

    private fun bindVoteDetail(voteDetail: VoteDetail) {
        val vote = voteDetail.vote

        vote.title?.let { title2.value = it }


        // Turnout as a percentage with one decimal: 45 of 120 voters gives 37.5, formatted as
        // "37.5". The default locale is used, so the decimal separator may be a comma.
        val votingRate = "%.1f".format( vote.curVoteCount.toFloat() / vote.total_vote_count.toFloat() * 100 )

        // A status other than the three matched strings sets only the title, so subtitle,
        // background, content and visibilities keep their previous values.
        when(vote.status) {
            "종료" -> {
                subtitle.value = getString(R.string.vote_closed)
                background.value = application.resources.getDrawable(R.drawable.bg_bordered_round_rect_filled_grey)
                content.value = "${vote.curVoteCount} 세대 ($votingRate%) 최종 투표율 "

                resultVisibility.value = View.VISIBLE
                votingVisibility.value = View.GONE
            }

            "진행중", "준비중" -> {
                // An end date that fails to parse gives null, and a null or empty result leaves
                // the subtitle at its previous value.
                val remainedTime = try {
                    vote.enddate.formatRemainingTime()
                } catch (pe: ParseException) {
                    pe.printStackTrace()
                    null
                }

                if(!TextUtils.isEmpty(remainedTime)) {
                    subtitle.value = remainedTime + getString(R.string.cm_remained)
                }

                background.value = application.resources.getDrawable(R.drawable.bg_bordered_round_rect_filled_yellow)
                content.value = "${vote.curVoteCount} 세대 ($votingRate%) 투표율 "


                resultVisibility.value = View.GONE
                votingVisibility.value = View.VISIBLE
            }
        }
    }

    /**
     * File taps go through the event stream rather than straight to emitFile, so they are handled
     * in the same subscription as every other screen event.
     */
    override fun onFileAction(file: File, pos: Int) = dispatchEvent(VoteDetailEvent.OnFileClicked(file, pos))

    fun dispatchEvent(event: VoteViewState) = rxInBaseEvent.onNext(event)

    /**
     * Travels through the init subscription to a RefreshEvent on resultLiveData, which the
     * fragment turns into navigation to the bottom sheet.
     */
    fun reload() = dispatchEvent(VoteDetailEvent.ReloadEvent)

    fun setVoteIdx(idx: Int) {
        voteIdx = idx
    }

    fun setAdmin(boolean: Boolean) {

    }

    override fun onDetailLoaded(resVoteDetail: ResVoteDetail) {
        // An unsuccessful response changes nothing, including the loading visibility.
        if(resVoteDetail.success) {
            loadingVisibility.value = View.VISIBLE
            resVoteDetail.items?.let { voteDetail ->

                bindVoteDetail(voteDetail)

                voteDetail.vote?.let { vote ->
                    updateFileList(vote.content, vote.files, withThumbnail = false)
                    bodyHtml.value = vote.content ?: ""
                    // The binding posts both lists to the web view events, which add them to
                    // imageLinks and imageFiles again, so those are emptied first.
                    val links = ArrayList(imageLinks)
                    val names = ArrayList(imageFiles)
                    clearImageLists()
                    bodyImageLinks.value = links
                    bodyImageNames.value = names
                }
            }
        }
    }

    /**
     * Passed as the error handler of the init subscription, so a thrown error is neither logged
     * nor rethrown.
     */
    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }
    }

    private object NoOpAction : Action {
        override fun run() {

        }
    }
}
