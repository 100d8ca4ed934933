/*
 * Room database implementation for a single board table at schema version 1. createOpenHelper
 * wires up a RoomOpenHelper delegate that creates, drops, opens and validates the table, then
 * builds the SQLite helper from the configuration's factory. The invalidation tracker watches the
 * board table. getBoardDao lazily creates one shared BoardDao_Impl bound to this database, and
 * clearAllTables empties the table off the main thread.
 */
package com.dorsarix.vote.mv.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorsarix.vote.mv.data.db.dao.BoardDao;
import com.dorsarix.vote.mv.data.db.dao.BoardDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked read in getBoardDao sees a DAO fully built by another thread.
   */
  private volatile BoardDao _boardDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to board trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "board");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `board`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete succeeded. The checkpoint moves
      // the WAL into the main file, and VACUUM, which SQLite refuses to run inside a transaction,
      // is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version this helper opens and upgrades to.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `board` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `board_idx` INTEGER NOT NULL, `user_idx` INTEGER NOT NULL, `comment_cnt` INTEGER NOT NULL, `total_comment_cnt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that the helper compares on later opens to detect a changed
        // schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd12e814928b36fcf953316a86d7697e9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive migration: the table is dropped first, then each registered
        // callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `board`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Sets mDatabase and starts the invalidation tracker before the callbacks run, so a
        // callback that queries already finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBoard = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the primary-key position: 1 marks id as the sole key column and 0
        // marks the others.
        _columnsBoard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBoard.put("board_idx", new TableInfo.Column("board_idx", "INTEGER", true, 0, null, 1));
        _columnsBoard.put("user_idx", new TableInfo.Column("user_idx", "INTEGER", true, 0, null, 1));
        _columnsBoard.put("comment_cnt", new TableInfo.Column("comment_cnt", "INTEGER", true, 0, null, 1));
        _columnsBoard.put("total_comment_cnt", new TableInfo.Column("total_comment_cnt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoard = new TableInfo("board", _columnsBoard, _foreignKeysBoard, _indicesBoard);
        // Compares the expected table against the one read from the open database; any difference
        // in columns, keys or indices yields a failed result with both descriptions.
        final TableInfo _existingBoard = TableInfo.read(_db, "board");
        if (!_infoBoard.equals(_existingBoard)) {
          return new RoomOpenHelper.ValidationResult(false, "board(com.dorsarix.vote.mv.data.db.entity.EBoard).\n"
                  + " Expected:\n" + _infoBoard + "\n"
                  + " Found:\n" + _existingBoard);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d12e814928b36fcf953316a86d7697e9", "66f493eb7a059be1a8d875a32275b1a5");
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name);
    builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = builder.build();
    // The configuration's factory creates the actual SQLite helper, and the callback built above
    // runs on its create, upgrade and open events.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public BoardDao getBoardDao() {
    // Double-checked locking: the fast path skips the lock once the DAO is set, and the second
    // null check inside the lock stops two threads from each creating a DAO.
    if (_boardDao != null) {
      return _boardDao;
    } else {
      synchronized(this) {
        if(_boardDao == null) {
          _boardDao = new BoardDao_Impl(this);
        }
        return _boardDao;
      }
    }
  }
}
