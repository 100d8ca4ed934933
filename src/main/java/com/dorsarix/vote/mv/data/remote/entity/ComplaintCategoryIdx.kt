/*
 * Holds a read-only record of 25 properties, mixing ids, ordering numbers, integer type and rights
 * codes, and boolean flags.
 */
package com.dorsarix.vote.mv.data.remote.entity

/**
 * Every property is non-nullable with no default, so each constructor call passes all 25 in this
 * order, and equality compares them all, including both string fields.
 */
data class ComplaintCategoryIdx(
        val idx: Long,
        val aptIdx: Long,
        val categoryIdx: Long,
        val name: String,
        val regdate: String,
        val type: Int,
        val orderno: Int,
        val news: Int,
        val groupIdx: Long,
        val groupOrderno: Int,
        val clubIdx: Long,
        val readType: Int,
        val writeType: Int,
        val authType: Int,
        val status: Int,
        val writeRights: Boolean,
        val boardCount: Int,
        val boardAuthType: String,
        val boardAuthtypeToString: String,
        val loungeCategory: Boolean,
        val notifyToManager: Boolean,
        val notifyToResident: Boolean,
        val unionCategory: Boolean,
        val complaintCategory: Boolean,
        val hidden: Boolean
)
