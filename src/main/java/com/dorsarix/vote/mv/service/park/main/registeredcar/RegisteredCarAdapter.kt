/*
 * Shows a list of RegisteredCarInfo rows, each inflated from the registered-car item layout. The
 * one ParkMainViewModel is handed to every row, and RegisteredCarBinder fills each row's views.
 */
package com.dorsarix.vote.mv.service.park.main.registeredcar

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ParkMainBinding2
import com.dorsarix.vote.mv.data.remote.entity.RegisteredCarInfo
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.park.main.ParkMainViewModel

class RegisteredCarAdapter(
    private val mVM: ParkMainViewModel
) : BaseListAdapter<RegisteredCarInfo>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(R.layout.item_parking_main_registered_car, parent)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Only a ParkMainBinding2 is filled; any other binding type is left unbound.
        when (val binding = holder.binding) {
            is ParkMainBinding2 -> RegisteredCarBinder.bind(binding, mVM, getItem(position), position)
        }
    }
}
