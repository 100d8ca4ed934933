/*
 * Notice detail response: base result fields plus a nullable NoticeDetail list.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.NoticeDetail

import java.util.ArrayList

@Keep
data class ResNoticeDetail(
    val items: ArrayList<NoticeDetail>?
) : ResOpenBase()
