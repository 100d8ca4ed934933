/*
 * Holds one record of nine mutable properties; being a data class, its equals, hashCode and copy
 * use all nine, so changing any field changes its hash.
 */
package com.dorsarix.vote.mv.data.remote.entity

data class ComplType(
        var idx: Long,
        var aptIdx: Long,
        var name: String,
        var status: Int,
        var orderno: Int,
        var cretime: Long,
        var groupIdx: Long,
        var board_count:Int,
        var new:Boolean
)
