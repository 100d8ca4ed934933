/*
 * Fills in the parent bottom-sheet view model's two display hooks. It maps the view type chosen by
 * the parent to a message, and switches header and footer between an ended layout with count texts
 * and an open layout where voting depends on whether the user has voted. The parent calls both
 * hooks after each detail refresh, message first, then header.
 */
package com.dorsarix.vote.mv.service.vote.detail.bottomSheet

import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.formatNumber
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Vote

class VoteBottomSheetStateViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : VoteBottomSheetViewModel(state, app, prefRepo, apiRepo) {

    override fun updateVoteMessage(viewType: Int, vote: Vote) {
        val message = when (viewType) {
            TYPE_ONE -> {
                getString(R.string.vote_ment_01)
            }
            // TYPE_TWO and TYPE_FOUR are the parent's sign-mode cases where the user already
            // voted, open and ended respectively, so they share one message formatted with the
            // vote's nickname.
            TYPE_TWO, TYPE_FOUR -> {
                application.resources.getString(R.string.vote_ment_02, vote.nickname)
            }
            TYPE_THREE -> {
                getString(R.string.vote_ment_03)
            }
            // TYPE_FIVE and TYPE_SIX come from non-sign mode, open or ended, and share a message;
            // any other type yields an empty string.
            TYPE_FIVE, TYPE_SIX -> {
                getString(R.string.vote_ment_04)
            }
            else -> {
                ""
            }
        }
        voteMessage.value = message
    }

    override fun updateVoteHeader(vote: Vote) {
        // The parent uses this same status literal to pick its ended view types. Here it shows the
        // header with total and current counts, hides the footer and leaves voteEnabled as it was.
        if (vote.status == "종료") {
            headerTitle.value = getString(R.string.vote_finish_title)
            headerVisibility.value = View.VISIBLE

            totalCountText.value = application.getString(R.string.vote_finish_total_cnt, formatNumber(vote.total_vote_count))
            currentCountText.value = application.getString(R.string.vote_finish_cur_total_cnt, formatNumber(vote.curVoteCount))
            footerVisibility.value = View.GONE
        } else {
            headerTitle.value = getString(R.string.vote)
            headerVisibility.value = View.GONE

            // Enabled only when isVote is 0, so a user who already voted still sees the footer but
            // cannot submit.
            voteEnabled.value = vote.isVote == 0
            footerVisibility.value = View.VISIBLE
        }
    }
}
