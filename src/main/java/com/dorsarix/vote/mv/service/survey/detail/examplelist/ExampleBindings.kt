/*
 * Fills one row layout for each of the four row kinds that ExampleListAdapter creates. Each helper
 * sets the data-binding variables and then sets texts, drawables and the click handler directly.
 * Rows are labelled position + 1, so the first row puts 1 into the survey_example string. Only
 * bindExampleListItem handles taps; it sends them to toggleSelection, which publishes the list
 * again and leads to rebinding.
 */
package com.dorsarix.vote.mv.service.survey.detail.examplelist

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ExampleEditBinding
import com.dorsarix.vote.mv.binding.FragmentSurveyDetailBinding
import com.dorsarix.vote.mv.binding.SurveyDetailBinding
import com.dorsarix.vote.mv.binding.SurveyDetailBinding4
import com.dorsarix.vote.mv.data.remote.entity.ExampleList
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2

/**
 * Selected rows get the yellow box and a check icon at the end of the title. Unselected rows reset
 * both, because a recycled view would otherwise keep the previous row's look.
 */
fun bindExampleListItem(position: Int, binding: FragmentSurveyDetailBinding, vm: SurveyDetailViewModel2, item: ExampleList, ctx: Context = binding.root.context) {
    binding.setSurveyDetailViewModel(vm)
    binding.setExampleList(item)

    if (item.isSelected) {
        binding.layout.setBackgroundResource(R.drawable.box_yellow)
        binding.tvExampleListTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_disable, 0)
    } else {
        binding.layout.setBackgroundResource(R.drawable.box_grey)
        binding.tvExampleListTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    binding.tvExampleListTitle.text = item.example
    binding.exampleListCountText.text = ctx.resources.getString(R.string.survey_example, position + 1)
    binding.layout.setOnClickListener { vm.toggleSelection(item, position) }
}

/**
 * isJoined only sets whether the answer field is enabled.
 */
fun bindExampleSubject(isJoined: Boolean, binding: ExampleEditBinding, vm: SurveyDetailViewModel2, item: ExampleList, ctx: Context = binding.root.context) {
    binding.setSurveyDetailViewModel(vm)
    binding.list = item
    binding.etSubjectAnswer.isEnabled = isJoined
}

/**
 * Shows the collected answer text of an ended subjective question instead of the example text.
 */
fun bindEndSurveySubject(position: Int, binding: SurveyDetailBinding, vm: SurveyDetailViewModel2, item: ExampleList, ctx: Context = binding.root.context) {
    binding.setSurveyDetailItem(vm)
    binding.setExampleList(item)
    binding.tvExTitle.text = item.answer
    binding.exampleListCountText.text = ctx.resources.getString(R.string.survey_example, position + 1)
}

fun bindExampleInfo(position: Int, binding: SurveyDetailBinding4, vm: SurveyDetailViewModel2, item: ExampleList, ctx: Context = binding.root.context) {
    binding.bindSurveyDetail(vm)
    binding.bindExample(item)
    binding.tvExTitle.text = item.example
    binding.tvSurveyRate.text = ctx.resources.getString(R.string.survey_rate, item.count, item.rate)
    binding.exampleListCountText.text = ctx.resources.getString(R.string.survey_example, position + 1)
    // Every item whose count equals maxCnt gets the selected progress style, so tied items are all
    // highlighted. The view model fills maxCnt only for ended questions whose type is not 2.
    if (item.maxCnt == item.count)
        binding.pbSurveyItemRate.progressDrawable = ContextCompat.getDrawable(ctx, R.drawable.progress_select)
    else
        binding.pbSurveyItemRate.progressDrawable = ContextCompat.getDrawable(ctx, R.drawable.progress_unselect)
    // The bar takes rate converted with toInt, while the text above shows count and rate through
    // the survey_rate format.
    binding.pbSurveyItemRate.progress = item.rate.toInt()
}
