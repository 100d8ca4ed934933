/*
 * Binds each Option of the reservation detail to a row of R.layout.item_reservation, setting the
 * row's view model, title, selected state and check icon. It sends taps to the view model together
 * with the row's position.
 */
package com.dorsarix.vote.mv.service.reservation.detail.option

import android.view.View
import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ReservationDetailBinding
import com.dorsarix.vote.mv.data.remote.entity.Option
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel

/**
 * Options of one reservation in the bottom sheet grid. A tap goes to toggleOption, which
 * publishes a new option list that the binding hands back to this adapter.
 */
class OptionAdapter(private val viewModel: ReservationDetailViewModel) : BaseListAdapter<Option>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        return BindingViewHolder(R.layout.item_reservation, parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Rows whose binding is not ReservationDetailBinding are left unbound.
        if (binding is ReservationDetailBinding) {
            // The click listener below captures this item and this position as they are at bind
            // time.
            val item = getItem(position)
            // Gives the layout's data-binding expressions the same view model that handles the
            // tap.
            binding.setDetail(viewModel)

            binding.statusText.text = item.title
            // The selected option is drawn in the selected state of the row background; the check
            // marks an option that is (or is about to be) the user's reservation.
            binding.container.isSelected = item.isSelected
            binding.iconImage.visibility = if (item.isMyReservation) View.VISIBLE else View.GONE
            binding.container.setOnClickListener { viewModel.toggleOption(item, position) }
        }
    }
}
