/*
 * Fills the two resident row layouts. The dong row shows the item's ready-made text and count, and
 * the ho row formats the unit number into vote_ho and marks units that have hasBallot set.
 */
package com.dorsarix.vote.mv.service.vote.detail.binding

import android.content.Context
import android.view.View
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ResidentBinding
import com.dorsarix.vote.mv.binding.VoteHoItemBindingBase
import com.dorsarix.vote.mv.data.remote.entity.Resident
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel
import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel

object ResidentBindings {

    fun bindDong(binding: ResidentBinding, vm: VoteDongViewModel, item: Resident, ctx: Context = binding.root.context)  {

        binding.dong = vm
        binding.resident = item

        binding.dongText.text = item.strDongOrHo
        binding.voteCount.text = item.strCount
    }

    fun bindHo(binding: VoteHoItemBindingBase, vm: VoteHoViewModel, item: Resident, ctx: Context = binding.root.context)  {

        binding.presenter = vm
        binding.resident = item

        binding.hoText.text = ctx.resources.getString(R.string.vote_ho, item.ho)

        // Both branches set visibility and background, so a recycled row never keeps the previous
        // unit's state. A unit with hasBallot gets the check image and the ic_dong_card_dis card.
        if (item.hasBallot) {
            binding.checkImg.visibility = View.VISIBLE
            binding.contentLayout.background = ctx.resources.getDrawable(R.drawable.ic_dong_card_dis)
        } else {
            binding.checkImg.visibility = View.GONE
            binding.contentLayout.background = ctx.resources.getDrawable(R.drawable.ic_dong_card)
        }
    }
}
