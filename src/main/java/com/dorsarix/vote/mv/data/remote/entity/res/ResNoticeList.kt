/*
 * Notice list response: base result fields plus a nullable Notice list.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Notice

import java.util.ArrayList

@Keep
data class ResNoticeList(
    val items: ArrayList<Notice>?
) : ResOpenBase()
