/*
 * Renders the rows of the current survey question in one of four layouts. The layout is chosen
 * from this adapter's own status flag and the view model's questionType, so every row in the list
 * uses the same layout. Each row is then bound by the matching helper in ExampleBindings, chosen
 * from the holder's generated binding class. setSurveyStatus and setJoined only store flags and
 * trigger no rebinding, so they affect only rows bound after the call.
 */
package com.dorsarix.vote.mv.service.survey.detail.examplelist

import android.view.ViewGroup
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ExampleEditBinding
import com.dorsarix.vote.mv.binding.FragmentSurveyDetailBinding
import com.dorsarix.vote.mv.binding.SurveyDetailBinding
import com.dorsarix.vote.mv.binding.SurveyDetailBinding4
import com.dorsarix.vote.mv.data.remote.entity.ExampleList
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2

class ExampleListAdapter(private val mVM: SurveyDetailViewModel2): BaseListAdapter<ExampleList>() {

    private var joined = false
    /**
     * Stored apart from the view model's status. Both must hold the same value, or the row layout
     * and the list shown can disagree.
     */
    private var surveyStatus = ""

    /**
     * Ended and type 2 gives 0, ended with any other type gives 1, not ended and type 2 gives 2,
     * and everything else gives 3. Example: a question that is not ended, with questionType 1,
     * gets 3 and the item_example_info layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (surveyStatus == "종료") {
            if (mVM.questionType == 2) 0 else 1
        } else {
            when (mVM.questionType) {
                2 -> 2
                else -> 3
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when(viewType) {
            0 -> BindingViewHolder(R.layout.item_endsurvey_subject, parent)
            1 -> BindingViewHolder(R.layout.item_endsurvey_list, parent)
            2 -> BindingViewHolder(R.layout.item_example_subject, parent)
            else -> BindingViewHolder(R.layout.item_example_info, parent)
        }
    }

    /**
     * A binding of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        when (binding) {
            is SurveyDetailBinding -> bindEndSurveySubject(position, binding, mVM, getItem(position))
            is SurveyDetailBinding4 -> bindExampleInfo(position, binding, mVM, getItem(position))
            is ExampleEditBinding -> bindExampleSubject(!this.joined, binding, mVM, getItem(position))
            is FragmentSurveyDetailBinding -> bindExampleListItem(position, binding, mVM, getItem(position))
        }
    }

    fun setJoined(isJoined: Boolean) {
        MyLog.e("isJoined : $isJoined")
        joined = isJoined
    }

    fun setSurveyStatus(status: String) {
        MyLog.e("surveyStatus : $status")
        surveyStatus = status
    }
}
