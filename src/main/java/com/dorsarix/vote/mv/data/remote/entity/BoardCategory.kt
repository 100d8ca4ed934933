/*
 * Holds one board category's settings as a plain mutable record of ids, ordering numbers, type
 * codes, counts and boolean flags, with no behaviour of its own.
 */
package com.dorsarix.vote.mv.data.remote.entity

/**
 * Every property is a non-null var without a default, so construction must supply all twenty-five
 * values, and generated equality compares them all.
 */
data class BoardCategory (
    var idx: Long,
    var aptIdx: Long,
    var categoryIdx: Int,
    var name: String,
    var regdate: String,
    var type: Int,
    var orderno: Int,
    var news: Int,
    var groupIdx: Long,
    var groupOrderno: Int,
    var clubIdx: Long,
    var readType: Int,
    var writeType: Int,
    var authType: Int,
    var status: Int,
    var write_rights: Boolean,
    var board_count: Int,
    var boardAuthType: String,
    var boardAuthtypeToString: String,
    var loungeCategory: Boolean,
    var notifyToManager: Boolean,
    var notifyToResident: Boolean,
    var unionCategory: Boolean,
    var complaintCategory: Boolean,
    var hidden: Boolean,
)
