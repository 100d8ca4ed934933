/*
 * Binds `Contract` items into rows that all use one layout, `item_contract_list`, whatever the
 * view type. Each row is filled by `ContractItemBinder` with the shared view model.
 */
package com.dorsarix.vote.mv.service.contract.list

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContractBinding6
import com.dorsarix.vote.mv.data.remote.entity.Contract
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3

class ContractListAdapter(private val mVM: ContractMainViewModel3): BaseListAdapter<Contract>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        // A holder whose binding is not a `ContractBinding6` is left unbound.
        if(holder.binding is ContractBinding6)
            ContractItemBinder.bindItem(holder.binding, mVM, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return  BaseListAdapter.BindingViewHolder(R.layout.item_contract_list, parent)
    }

}
