package com.dorsarix.vote.mv.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorsarix.vote.mv.data.db.entity.EBoard

@Dao
interface BoardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(board: EBoard)

    /**
     * Matches column names without regard to case, so BoardIdx finds boardIdx.
     */
    @Query("SELECT * FROM EBoard WHERE BoardIdx = :boardIdx AND userIdx = :userIdx")
    fun findAll(boardIdx: Int, userIdx: Int): List<EBoard>

    @Query("UPDATE EBoard SET commentCnt = :commentCnt, totalCommentCnt = :totalCommentCnt WHERE BoardIdx = :boardIdx AND userIdx = :userIdx")
    fun update(boardIdx: Int, userIdx: Int, commentCnt: Int, totalCommentCnt: Int)

    @Delete
    fun delete(board: EBoard)

}
