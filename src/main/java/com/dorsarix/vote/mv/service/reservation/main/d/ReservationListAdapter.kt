/*
 * Shows reservations in a list by inflating item_reservation_list for every row. It passes each
 * bound row to ReservationItemBinder together with the view model given at construction.
 */
package com.dorsarix.vote.mv.service.reservation.main.d

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ReservationBinding3
import com.dorsarix.vote.mv.data.remote.entity.Reservation
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.reservation.main.ReservationListViewModel

/**
 * This one view model is handed to every row binding, so row layouts can reach it.
 */
class ReservationListAdapter(private val viewModel: ReservationListViewModel) : BaseListAdapter<Reservation>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_reservation_list, parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Rows whose binding is not ReservationBinding3 are left unbound.
        if (binding is ReservationBinding3) {
            ReservationItemBinder.bind(binding, viewModel, getItem(position))
        }
    }
}
