/*
 * Holds one notice entry's index, title, creation date and read flag.
 */
package com.dorsarix.vote.mv.data.remote.entity

data class Notice (
    var idx: Long,
    var title: String,
    var credate: String,
    var read: Boolean
)
