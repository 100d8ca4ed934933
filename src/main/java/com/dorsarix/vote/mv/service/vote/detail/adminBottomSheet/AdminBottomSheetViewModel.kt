/*
 * Reuses VoteBottomSheetViewModel for the admin sheet and replaces three of its hooks: the vote
 * message is one fixed string, each vote update reopens selection, and the header and footer are
 * switched by whether the vote has finished. All state written here lives in the base class, which
 * decides when these hooks run.
 */
package com.dorsarix.vote.mv.service.vote.detail.adminBottomSheet

import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.makeComma
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Vote
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel

class AdminBottomSheetViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : VoteBottomSheetViewModel(state, app,prefRepo,  apiRepo){

    override fun updateVoteMessage(votedNumber: Int, vote: Vote) {
        // Both parameters are ignored, so the message is the same whatever number was voted.
        voteMessage.value =  getString2(R.string.vote_ment_01)
    }

    override fun onVoteUpdated(){
        // Sets selectable back to true on every update, so candidates stay selectable after a
        // vote.
        selectable = true
    }

    // 종료된 투표는 집계 결과를, 진행 중인 투표는 투표 화면을 보여준다
    override fun updateVoteHeader(vote: Vote) {
        // Exact string match; any other status value takes the in-progress branch.
        if(vote.status =="종료"){
            headerTitle.value = getString2(R.string.vote_finish_title)
            headerVisibility.value = View.VISIBLE
            totalCountText.value = app.getString(R.string.vote_finish_total_cnt, vote.total_vote_count.makeComma())
            currentCountText.value = app.getString(R.string.vote_finish_cur_total_cnt, vote.curVoteCount.makeComma())

            // This branch leaves voteEnabled unchanged, so it keeps its earlier value.
            footerVisibility.value = View.GONE


        }else{
            headerTitle.value = getString2(R.string.vote)
            headerVisibility.value = View.GONE
            voteEnabled.value = true
            footerVisibility.value = View.VISIBLE

        }
    }




}
