/*
 * Data-binding adapters that set the text, colour, background and visibility of text views from a
 * GovDocument. Each public adapter returns early on a null document, so the view keeps whatever it
 * showed before. The receive-type adapter hands the document's code list to a private builder that
 * turns each code into a label, using office and leader names read from the preference repository.
 * The reply-status adapter compares the document's deadline with the current time to choose
 * between a past-deadline label and a days-remaining label.
 */
package com.dorsarix.vote.mv.service.gov

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.entity.GovDocument
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

object GovDocBindings {

    /**
     * 수신 처리 Code에 해당하는 문자열을 반환함
     */

    private fun buildReceiveTypeText(context: Context, receiveTypeCodes: ArrayList<String>?): String {
        // A null or empty code list gives an empty string, so the view is cleared rather than left
        // unchanged.
        if (receiveTypeCodes.isNullOrEmpty())
            return ""

        val receiveTypeCodeCount = receiveTypeCodes!!.size
        val resultList = ArrayList<String?>()
        // If the repository cannot be created, the loop is skipped and the join below returns an
        // empty string.
        PreferenceRepository.create(context)?.let {
            val officeName = it.officeName
            val leaderName = it.leaderName
            // Codes matching none of the three types are skipped, and duplicate codes produce
            // duplicate labels.
            for (i in 0 until receiveTypeCodeCount) {
                val receiveTypeCode = receiveTypeCodes!![i]
                if (GovDocument.ReceiveType.TENANT.equalsName(receiveTypeCode)) {
                    resultList.add(context.getString(R.string.tenant))
                } else if (GovDocument.ReceiveType.FIRST_TENANT.equalsName(receiveTypeCode)) {
                    // FIRST_TENANT maps to the stored office name and MANAGE_OFFICE to the stored
                    // leader name.
                    resultList.add(officeName)
                } else if (GovDocument.ReceiveType.MANAGE_OFFICE.equalsName(receiveTypeCode)) {
                    resultList.add(leaderName)
                }
            }
        }
        // For example, codes [TENANT, MANAGE_OFFICE] produce the tenant string followed by "+" and
        // the leader name.
        return TextUtils.join("+", resultList)
    }

    @JvmStatic
    @BindingAdapter("bindReceiveType")
    fun bindReceiveType(view: AppCompatTextView, govDoc: GovDocument?) {
        if (govDoc == null)
            return

        val text = buildReceiveTypeText(view.context, govDoc.receiveTypeCode)
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("bindNewsType")
    fun bindNewsType(view: AppCompatTextView, govDoc: GovDocument?) {
        if (govDoc == null)
            return

        val newsType = govDoc.newsType
        // Matches the raw string against each enum constant's toString. Any other value, including
        // null, clears the text and hides the view.
        if (newsType == GovDocument.NewsType.NEWS.toString()) {
            view.text = view.context.getString(R.string.news)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            view.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_yellow)
            view.visibility = View.VISIBLE
        } else if (newsType == GovDocument.NewsType.OFFICIAL.toString()) {
            view.text = view.context.getString(R.string.official)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            view.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_navy)
            view.visibility = View.VISIBLE
        } else {
            view.text = ""
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindCityUserInfo")
    fun bindCityUserInfo(view: androidx.appcompat.widget.AppCompatTextView, govDoc: GovDocument?, showRank: Boolean) {
        if (govDoc == null)
            return

        // When showRank is true, the text is team, rank and name separated by single spaces. When
        // it is false, only the team name is shown.
        val label = if (showRank!!) {
            "${govDoc!!.cityUserInfo.cityUserTeamName} ${govDoc!!.cityUserInfo.cityUserRank} ${govDoc!!.cityUserInfo.cityUserName}"
        } else {
            govDoc!!.cityUserInfo.cityUserTeamName
        }
        view.text = label
    }

    @JvmStatic
    @BindingAdapter("bindReplyStatus")
    fun bindReplyStatus(view: androidx.appcompat.widget.AppCompatTextView, govDoc: GovDocument?) {
        if (govDoc == null)
            return

        // The status is shown only when needReply equals the YES constant's string.
        if (govDoc!!.needReply == GovDocument.NeedReply.YES.toString()) {
            // A finished reply always shows the complete label in grey, whatever the deadline.
            if (govDoc!!.isReplyDone) {
                view.text = view.context.getString(R.string.reply_complete)
                view.visibility = View.VISIBLE
                view.setTextColor(ContextCompat.getColor(view.context, R.color.warm_grey_six))
            } else {
                if (!govDoc!!.deadLine.isNullOrEmpty()) {
                    try {
                        // The view is made visible before parsing, so the catch block has to hide
                        // it again when parsing fails.
                        view.visibility = View.VISIBLE
                        // The pattern has no zone, so the deadline is read in the device's default
                        // time zone. Strings in any other shape throw ParseException.
                        val deadLineDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(govDoc!!.deadLine.toString())
                        val currentDate = Date()
                        // A deadline earlier than now shows the overdue label in grey. Otherwise
                        // the label shows CommonFunction's day difference in blue.
                        if (deadLineDate.before(currentDate)) {
                            view.setTextColor(ContextCompat.getColor(view.context, R.color.warm_grey_six))
                            view.text = "회신기한지남"
                        } else {
                            view.setTextColor(ContextCompat.getColor(view.context, R.color.cornflower_blue))
                            view.text = "회신필요 ${CommonFunction.getDaysDifference(currentDate, deadLineDate)} 남음"
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        view.visibility = View.GONE
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
        } else {
            view.visibility = View.GONE
        }
    }

}
