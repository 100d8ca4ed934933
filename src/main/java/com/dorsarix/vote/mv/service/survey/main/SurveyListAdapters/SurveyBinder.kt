/*
 * Fills one survey row. It attaches the view model and survey to the binding, sets the title, and
 * styles a date badge from the survey's status. It then writes the question and participant counts
 * with their suffix strings. It keeps no state, so it can be called again for each recycled row.
 */
package com.dorsarix.vote.mv.service.survey.main.SurveyListAdapters

import android.content.Context
import android.text.TextUtils
import com.dorsarix.lib.extension.formatRemainingTime
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SurveyBinding2
import com.dorsarix.vote.mv.data.remote.entity.Survey
import com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel2
import java.text.ParseException

object SurveyBinder {
    /**
     * ctx defaults to the root view's context and is used only for resource lookups.
     */
    fun bind(binding: SurveyBinding2, vm: SurveyMainViewModel2, item: Survey, ctx: Context = binding.root.context) {

        binding.presenter = vm
        binding.survey = item

        binding.tvSurveyTitle.text = item.title

        val status = item.status
        var startStr : String? = null
        var endStr: String? = null

        // Only the three listed status strings change tvRemainDate; any other status leaves its
        // text, background and color as they were last set.
        when(status) {
            "진행중" -> {
                // If the end date cannot be parsed, endStr stays null and the badge text is
                // cleared below.
                try {
                    endStr = item.enddate.formatRemainingTime()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                if (!TextUtils.isEmpty(endStr)) {
                    binding.tvRemainDate.text = endStr + ctx.resources.getString(R.string.cm_remained)
                } else {
                    binding.tvRemainDate.text = null
                }
                binding.tvRemainDate.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_yellow)
                binding.tvRemainDate.setTextColor(ctx.resources.getColor(R.color.black))
            }
            "준비중" -> {
                startStr = item.startdate
                // The start date string is shown as it is, followed by a space and the cm_start
                // text.
                binding.tvRemainDate.text = startStr + " " + ctx.resources.getString(R.string.cm_start)
                binding.tvRemainDate.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_grey)
                binding.tvRemainDate.setTextColor(ctx.resources.getColor(R.color.black))

                binding.tvCurSurveyCnt.text = ""
            }
            "종료" -> {
                binding.tvRemainDate.text = ctx.resources.getString(R.string.survey_closed)
                binding.tvRemainDate.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_grey)
                binding.tvRemainDate.setTextColor(ctx.resources.getColor(R.color.black))
            }
        }
        // A non-null count is parsed to Int and formatted by toPriceForBoardCount before the
        // question suffix is appended.
        val questionCount : String? = when (item.questionCount) {
            null -> null
            else -> CommonFunction.toPriceForBoardCount(item.questionCount!!.toInt())
        }

        binding.tvCurQuestionCnt.text = StringBuilder().append(questionCount).append(ctx.resources.getString(R.string.survey_question_cnt)).toString()


        val curSurveyCount : String? = when (item.curSurveyCount) {
            null -> null
            else -> CommonFunction.toPriceForBoardCount(item.curSurveyCount!!.toInt())
        }
        // The participant count is written for every status, after the status branch.
        binding.tvCurSurveyCnt.text = StringBuilder().append(curSurveyCount).append(ctx.resources.getString(R.string.survey_join_resident_cnt)).toString()
    }
}
