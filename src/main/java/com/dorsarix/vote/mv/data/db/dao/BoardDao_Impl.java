/*
 * Room DAO implementation for the board table, which stores comment counts per board index and
 * user index under an integer id. Insert and delete go through entity adapters, the count update
 * goes through a shared prepared statement, and findAll reads rows into EBoard objects through a
 * cursor. Each write first checks that it is not inside a suspending transaction, then runs in its
 * own transaction that is marked successful only after the statement returns, so an exception
 * rolls it back.
 */
package com.dorsarix.vote.mv.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsarix.vote.mv.data.db.entity.EBoard;

import java.util.ArrayList;
import java.util.List;

// 게시판 DAO
@SuppressWarnings("unchecked")
public final class BoardDao_Impl implements BoardDao {
  /**
   * Shared by the adapters, the prepared statement and findAll; every public method asserts it is
   * not inside a suspending transaction before using it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EBoard> __insertionAdapterOfEBoard;

  private final EntityDeletionOrUpdateAdapter<EBoard> __deletionAdapterOfEBoard;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public BoardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEBoard = new EntityInsertionAdapter<EBoard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL whenever the id is 0; OR REPLACE makes a row that conflicts on a
        // unique column be replaced instead of rejected.
        return "INSERT OR REPLACE INTO `board` (`id`,`board_idx`,`user_idx`,`comment_cnt`,`total_comment_cnt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EBoard value) {
        // Bind positions 1 to 5 must follow the column list in the INSERT; each value is bound as
        // a long even though findAll reads them back as ints.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBoardIdx());
        stmt.bindLong(3, value.getUserIdx());
        stmt.bindLong(4, value.getCommentCnt());
        stmt.bindLong(5, value.getTotalCommentCnt());
      }
    };
    this.__deletionAdapterOfEBoard = new EntityDeletionOrUpdateAdapter<EBoard>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only, so the entity's other fields are ignored and an id not present in
        // the table removes nothing.
        return "DELETE FROM `board` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EBoard value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every row that matches both board_idx and user_idx; since findAll allows several
        // rows per pair, all of them receive the same counts.
        final String _query = "UPDATE board SET comment_cnt = ? , total_comment_cnt = ? WHERE board_idx = ? AND user_idx = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(EBoard eBoard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEBoard.insert(eBoard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EBoard eBoard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one entity; the transaction commits only if this returns without
      // throwing.
      __deletionAdapterOfEBoard.handle(eBoard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int boardIdx, int userIdx, int commentCnt, int totalCommentCnt) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out a reused statement, and the finally block releases it so the next update
    // can use it even when this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // The binding order differs from the method's parameter order: the two counts bind first
    // (positions 1 and 2), then boardIdx and userIdx (3 and 4), matching the SET and WHERE order
    // in the SQL.
    _stmt.bindLong(1, commentCnt);
    _stmt.bindLong(2, totalCommentCnt);
    _stmt.bindLong(3, boardIdx);
    _stmt.bindLong(4, userIdx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<EBoard> findAll(int board_idx, int user_idx) {
    final String _sql = "SELECT * FROM board WHERE board_idx = ? AND user_idx = ? ORDER BY id ASC";
    // Two placeholders; RoomSQLiteQuery.acquire may return a pooled query object, which release
    // hands back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, board_idx);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_idx);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null gives no cancellation signal, so rows are read
    // straight from this cursor, which is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of these five
      // columns fails here instead of yielding half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBoardIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "board_idx");
      final int _cursorIndexOfUserIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "user_idx");
      final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_cnt");
      final int _cursorIndexOfTotalCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_comment_cnt");
      // Presized to the row count; with no matching rows the result is an empty list, never null.
      final List<EBoard> _result = new ArrayList<EBoard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EBoard _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBoard_idx;
        _tmpBoard_idx = _cursor.getInt(_cursorIndexOfBoardIdx);
        final int _tmpUser_idx;
        _tmpUser_idx = _cursor.getInt(_cursorIndexOfUserIdx);
        final int _tmpComment_cnt;
        _tmpComment_cnt = _cursor.getInt(_cursorIndexOfCommentCnt);
        final int _tmpTotal_comment_cnt;
        _tmpTotal_comment_cnt = _cursor.getInt(_cursorIndexOfTotalCommentCnt);
        // Each column is read as an int and passed to the five-argument EBoard constructor in
        // column order, so that constructor's parameter order must stay id, board_idx, user_idx,
        // comment_cnt, total_comment_cnt.
        _item = new EBoard(_tmpId,_tmpBoard_idx,_tmpUser_idx,_tmpComment_cnt,_tmpTotal_comment_cnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if building an
      // EBoard throws.
      _cursor.close();
      _statement.release();
    }
  }
}
