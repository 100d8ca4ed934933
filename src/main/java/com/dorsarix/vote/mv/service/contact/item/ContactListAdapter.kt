/*
 * Recycler adapter for contact rows. Every holder is created from the item_contact_number layout,
 * and binding passes the holder's ContactBinding3, the shared view model and the item at that
 * position to bindContact.
 */
package com.dorsarix.vote.mv.service.contact.item

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContactBinding3
import com.dorsarix.vote.mv.data.remote.entity.ContactInfo
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.contact.ContactListViewModel

class ContactListAdapter(private val mVM: ContactListViewModel) : BaseListAdapter<ContactInfo>() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Holders whose binding is not a ContactBinding3 are left unbound.
        if (holder.binding is ContactBinding3) {
            bindContact(holder.binding as ContactBinding3, mVM, getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_contact_number, parent)
    }
}
