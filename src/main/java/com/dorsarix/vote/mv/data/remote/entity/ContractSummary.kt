package com.dorsarix.vote.mv.data.remote.entity

/**
 * Contract counts of the apartment: all contracts, and those ending within three, six and nine
 * months.
 */
data class ContractSummary(
    val aptIdx: Long,
    val totalCnt: Int,
    val threeMonthCnt: Int,
    val sixMonthCnt: Int,
    val nineMonthCnt: Int
)
