/*
 * Holds one notice's title, creation time, content and a list of File values.
 */
package com.dorsarix.vote.mv.data.remote.entity

import java.util.ArrayList

data class NoticeDetail (
    var title: String,
    var cretime: String,
    var content: String,
    var files: ArrayList<File>
)
