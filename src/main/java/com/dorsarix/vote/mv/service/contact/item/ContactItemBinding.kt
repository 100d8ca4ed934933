/*
 * Fills one contact row by setting the binding's presenter and contact and showing the title and
 * number. The row's button asks the view model to call that number.
 */
package com.dorsarix.vote.mv.service.contact.item

import android.content.Context
import com.dorsarix.vote.mv.binding.ContactBinding3
import com.dorsarix.vote.mv.data.remote.entity.ContactInfo
import com.dorsarix.vote.mv.service.contact.ContactListViewModel

/**
 * View binding방식
 */

fun bindContact(binding: ContactBinding3, vm: ContactListViewModel, item: ContactInfo, ctx: Context = binding.root.context) {
    binding.presenter = vm
    binding.contact = item

    binding.tvContactCategory.text = item.title // 전화번호 명칭

    binding.tvCallNumber.text = item.number // 전화번호

    binding.closeButton.setOnClickListener {
        vm.requestCall(item.number)
    }
}
