/*
 * Room access to the board table: insert rows, list one board and user's rows in id order, rewrite
 * their comment counts, delete a row.
 */
package com.dorsarix.vote.mv.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorsarix.vote.mv.data.db.entity.EBoard

@Dao
interface BoardDao {

    /**
     * A conflict on id replaces the existing row; an EBoard with id 0 gets a fresh generated id
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(board: EBoard)

    /**
     * Table and column names are those BoardDao_Impl and AppDatabase_Impl use.
     */
    @Query("SELECT * FROM board WHERE board_idx = :boardIdx AND user_idx = :userIdx ORDER BY id ASC")
    fun findAll(boardIdx: Int, userIdx: Int): List<EBoard>

    @Query("UPDATE board SET comment_cnt = :commentCnt, total_comment_cnt = :totalCommentCnt WHERE board_idx = :boardIdx AND user_idx = :userIdx")
    fun update(boardIdx: Int, userIdx: Int, commentCnt: Int, totalCommentCnt: Int)

    @Delete
    fun delete(board: EBoard)

}
