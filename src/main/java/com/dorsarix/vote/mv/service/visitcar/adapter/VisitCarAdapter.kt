/*
 * List adapter for visit car rows, each inflated from item_car_list. Filling a row is left to
 * VisitCarItemBinder.
 */
package com.dorsarix.vote.mv.service.visitcar.adapter

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VisitCarBinding
import com.dorsarix.vote.mv.data.remote.entity.VisitCar
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel

class VisitCarAdapter(private val mVM: VisitCarViewModel) : BaseListAdapter<VisitCar>() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Only holders whose binding is a VisitCarBinding are filled; any other binding is left
        // unchanged.
        if (binding is VisitCarBinding) {
            VisitCarItemBinder.bind(binding, mVM, getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is not checked, so every row uses the same layout.
        return BindingViewHolder(R.layout.item_car_list, parent)
    }
}
