/*
 * Fills a voter row with the name, a poll line parsed as HTML and a plain owner line. Each line is
 * built from string resources joined by " | ", with every part chosen by a boolean or emptiness
 * check on the VoteExErp.
 */
package com.dorsarix.vote.mv.service.vote.detail.binding

import android.content.Context
import android.text.Html
import android.text.TextUtils
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteUserBinding
import com.dorsarix.vote.mv.data.remote.entity.VoteExErp
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel

object VoteUserBindings {

    fun bindVoteUser(binding: VoteUserBinding, vm: VoteUserListViewModel, item: VoteExErp, ctx: Context = binding.root.context)  {

        binding.viewModel = vm
        binding.voteExErp = item

        binding.tvDongOrHo.text = item.name
        // Only the poll text goes through Html.fromHtml, so markup in its resource strings is
        // rendered, while the owner text is set as plain text.
        binding.tvCount.text = Html.fromHtml(buildPollText(item, ctx))
        binding.tvOwner.text = buildOwnerText(item, ctx)
    }

    private fun buildOwnerText(erp: VoteExErp, context: Context): String {
        val sb = StringBuilder()

        // The two owner flags are checked independently, so if both are set, both strings are
        // appended with no separator between them.
        if (erp.livingOwner) {
            sb.append(context.resources.getString(R.string.vote_user_list_living_owner))
        }

        if (erp.notLivingOwner) {
            sb.append(context.resources.getString(R.string.vote_user_list_not_living_owner))
        }

        // The separator is added only after an owner string. For example, livingOwner with
        // householderResident false gives the living-owner text, " | ", then the member text,
        // while no owner flags gives only the member text.
        if(!TextUtils.isEmpty(sb.toString())) {
            sb.append(" | ")
        }

        if (erp.householderResident) {
            sb.append(context.resources.getString(R.string.cm_resident_owner))
        } else {
            sb.append(context.resources.getString(R.string.cm_resident_member))
        }
        return sb.toString()
    }

    private fun buildPollText(erp: VoteExErp, context: Context) : String {
        val sb = StringBuilder()
        if (erp.existPollBook) {
            sb.append(context.resources.getString(R.string.vote_user_info_exist_pb))
        } else {
            sb.append(context.resources.getString(R.string.vote_user_info_not_exist_pb))
        }

        if (!TextUtils.isEmpty(sb.toString())) {
            sb.append(" | ")
        }

        // TextUtils.isEmpty counts both a null and an empty birthday as missing.
        if (!TextUtils.isEmpty(erp.birthday)) {
            sb.append(context.resources.getString(R.string.vote_user_list_exist_birth))
        } else {
            sb.append(context.resources.getString(R.string.vote_user_list_not_exist_birth))
        }

        return sb.toString()
    }
}
