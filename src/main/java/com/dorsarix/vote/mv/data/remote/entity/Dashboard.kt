package com.dorsarix.vote.mv.data.remote.entity

/**
 * Approval document counts shown on the approval main screen; all 0 until loaded.
 */
data class Dashboard(
    val document_ing_count: Int = 0,
    val document_done_count: Int = 0,
    val my_confirm_necessity_count: Int = 0,
    val my_confirm_count: Int = 0,
    val request_count: Int = 0,
    val my_draft_count: Int = 0,
    val my_draft_ing_count: Int = 0,
    val my_draft_done_count: Int = 0,
    val delete_document_count: Int = 0
)
