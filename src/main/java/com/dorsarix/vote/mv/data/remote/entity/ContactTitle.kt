package com.dorsarix.vote.mv.data.remote.entity

/**
 * A contact category, shown as a tab; idx is the category asked for in the contact list.
 */
data class ContactTitle(
    val idx: Int,
    val name: String
)
