/*
 * Data-binding adapter for the "bindViewModel" attribute that logs the incoming VoteViewModel and
 * passes it to a VoteDetailPostView only when it is not null.
 */
@file:JvmName("VoteDetailPostBindingKt")
package com.dorsarix.vote.mv.service.vote

import androidx.databinding.BindingAdapter
import com.dorsarix.lib.util.MyLog

@BindingAdapter("bindViewModel")
fun bindViewModel(view: VoteDetailPostView, vm: VoteViewModel<*,*>?) {
    MyLog.e("vm = $vm")
    if (vm != null) view.setVm(vm)
}
