package com.dorsarix.vote.mv.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row holds the comment counts for a board and user pair; id is left at 0 so Room assigns it.
 */
@Entity
data class EBoard(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val boardIdx: Int,
    val userIdx: Int,
    val commentCnt: Int,
    val totalCommentCnt: Int
)
