/*
 * Fills one broadcast row from a Board: it attaches the list view model and board to the binding,
 * writes hit and comment_count through addComma with a unit suffix, and joins realNickName and
 * name with a space.
 */
package com.dorsarix.vote.mv.service.broadcast.adapter

import android.content.Context
import com.dorsarix.lib.extension.addComma
import com.dorsarix.vote.mv.binding.ItemBroadcastBinding
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel

fun bind(binding: ItemBroadcastBinding, vm: BroadcastListViewModel, item: Board, ctx: Context = binding.root.context) {
    binding.broadcastViewModel = vm
    binding.board = item

    binding.viewCount.text = "${addComma(item.hit.toString())}명"
    binding.commentCount.text = "${addComma(item.comment_count.toString())}개"
    binding.userName.text = "${item.realNickName } ${ item.name }"
}
