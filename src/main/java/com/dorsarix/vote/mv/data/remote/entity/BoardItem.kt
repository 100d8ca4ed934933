/*
 * Holds one board with its ordering, timestamps, counts and news flags, and nests its categories
 * as BoardCategory records.
 */
package com.dorsarix.vote.mv.data.remote.entity

import java.util.ArrayList

/**
 * copy() shares the same categoryList, so changes through either object show in both, while
 * equality compares list contents.
 */
data class BoardItem(
    var idx: Long,
    var apt_idx: Long,
    var name: String,
    var type: Int,
    var orderno: Int,
    var cretime: Long,
    var modtime: Long,
    var categoryCount: Int,
    var complaintTypeCount: Int,
    var categoryList: ArrayList<BoardCategory>,
    var categoryNews: Boolean,
    var complNews: Boolean
)
