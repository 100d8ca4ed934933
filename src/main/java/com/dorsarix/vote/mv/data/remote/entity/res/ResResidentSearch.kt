/*
 * Wraps Resident entries under items, declared as a non-null list.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Resident

@Keep
data class ResResidentSearch(
    val items: ArrayList<Resident>
): ResOpenBase()
