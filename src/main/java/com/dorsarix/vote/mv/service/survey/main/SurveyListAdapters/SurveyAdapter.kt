/*
 * Supplies survey rows to a RecyclerView: each row is inflated from item_survey and filled by
 * SurveyBinder with the SurveyMainViewModel2 given here, so row data and clicks reach that view
 * model.
 */
package com.dorsarix.vote.mv.service.survey.main.SurveyListAdapters

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SurveyBinding2
import com.dorsarix.vote.mv.data.remote.entity.Survey
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel2

class SurveyAdapter(private val viewModel: SurveyMainViewModel2) : BaseListAdapter<Survey>() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.let {
            // Only a SurveyBinding2 holder is bound; a holder with any other binding type is left
            // unchanged.
            when (it) {
                is SurveyBinding2 -> {
                    SurveyBinder.bind(it, viewModel ,getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is ignored, so every row uses the same layout.
        return BindingViewHolder(R.layout.item_survey, parent)
    }
}
