/*
 * Room row for the board table holding two comment counts for one board and user pair.
 */
package com.dorsarix.vote.mv.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "board")
data class EBoard(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "board_idx") val boardIdx: Int,
    @ColumnInfo(name = "user_idx") val userIdx: Int,
    @ColumnInfo(name = "comment_cnt") val commentCnt: Int,
    @ColumnInfo(name = "total_comment_cnt") val totalCommentCnt: Int
)
