/*
 * Fills one reservation row from a Reservation. It hands the item and the view model to the data
 * binding, then sets the status badge colour, the participant icon, the capacity text and the
 * labels directly on the views. It keeps no state and is called by the list adapter for each bound
 * row.
 */
package com.dorsarix.vote.mv.service.reservation.main.d

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ReservationBinding3
import com.dorsarix.vote.mv.data.remote.entity.Reservation
import com.dorsarix.vote.mv.service.reservation.main.ReservationListViewModel

object ReservationItemBinder {

    /**
     * ctx defaults to the row's own context and is used only to resolve colours and strings.
     */
    fun bind(binding: ReservationBinding3, vm: ReservationListViewModel, item: Reservation, ctx: Context = binding.root.context) {
        binding.viewModel = vm
        binding.reservation = item

        // Only "ING" gets the yellow badge; every other status gets grey, and the text colour is
        // black either way.
        when (item.status) {
            // 진행중
            "ING" -> {
                binding.tvReservationState.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                binding.tvReservationState.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_yellow)
            }
            else -> {
                binding.tvReservationState.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                binding.tvReservationState.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_grey)
            }
        }

        binding.tvReservationTitle.text = item.title

        // "HOU" picks the many-person icon and the resident-count suffix; every other value falls
        // to the single-person icon and the member-count suffix.
        when (item.participant_type) {
            // 동거 가능
            "HOU" -> {
                binding.tvReservationType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.many_person, 0, 0, 0)
                // The capacity text is the limit label, a space, the number and a suffix, so a
                // capacity of 4 reads as the label, then " 4", then the suffix.
                binding.tvReservationCapacity.text = ctx.resources.getString(R.string.cm_limit_member) + " " +
                        item.capacity + ctx.resources.getString(R.string.cm_resident_cnt)
            }
            // 혼자 가능
            else -> {
                binding.tvReservationType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.one_person, 0, 0, 0)
                binding.tvReservationCapacity.text = ctx.resources.getString(R.string.cm_limit_member) + " " +
                        item.capacity + ctx.resources.getString(R.string.cm_member_cnt)
            }
        }

        binding.tvReservationType.text = item.participant_type_txt
        binding.tvReservationState.text = item.status_txt
    }
}
