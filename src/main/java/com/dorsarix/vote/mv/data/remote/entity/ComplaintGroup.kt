/*
 * Groups a mutable list of ComplType records with counts and flags; equality compares the list
 * element by element.
 */
package com.dorsarix.vote.mv.data.remote.entity

import java.util.ArrayList

data class ComplaintGroup(
var idx: Long,
var apt_idx: Long,
var name: String,
var type: Int,
var cretime: Long,
var modtime: Long,
var categoryCount: Int,
var complaintTypeCount: Int,
var categoryNews:Boolean,
var complNews:Boolean,
var complTypeList: ArrayList<ComplType>
)
