package com.dorsarix.vote.mv.data.remote.entity

/**
 * One row of a two-column detail table: a label and its value.
 */
data class PairItemDetail(
    val subject: String,
    val contents: String
)
