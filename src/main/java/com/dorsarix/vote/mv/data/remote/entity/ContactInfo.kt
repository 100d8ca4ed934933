package com.dorsarix.vote.mv.data.remote.entity

/**
 * One phone number of the office contact list; entries of one title are grouped by the list.
 */
data class ContactInfo(
    val idx: Long,
    val category_idx: Long,
    val title: String,
    val memo: String?,
    val number: String?,
    val orderno: Int,
    val cretime: String?,
    val modtime: String?
)
