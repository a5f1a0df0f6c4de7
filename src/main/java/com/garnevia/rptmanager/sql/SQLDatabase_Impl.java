/*
 * Implements SQLDatabase for Room. It builds the open helper that creates and checks the single
 * ReportInfoRequest table, supplies an invalidation tracker for that table, empties the table on
 * request, and lazily builds one ReportEntityDao. Room calls createOpenHelper with the builder's
 * configuration. The RoomOpenHelper delegate then runs createAllTables for a new file,
 * validateMigration to check the schema of an existing file, and onOpen each time a connection
 * opens. The delegate's version 1 must match the @Database annotation.
 */
package com.garnevia.rptmanager.sql;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garnevia.rptmanager.sql.report.ReportEntityDao;
import com.garnevia.rptmanager.sql.report.ReportEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  // This field is volatile so that a DAO built under the lock in getReportDao is fully visible to
  // threads that read it without the lock.
  private volatile ReportEntityDao _reportEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings at the end of this constructor are checked against room_master_table on
    // open. The first must stay identical to the one inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ids is the autoincrement primary key. Apart from ids, isCurr is the only non-null
        // column, and every other field is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReportInfoRequest` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` TEXT, `infoId` TEXT, `findDate` TEXT, `findPeople` TEXT, `findNum` TEXT, `findAddr` TEXT, `findPoi` TEXT, `images` TEXT, `videos` TEXT, `des` TEXT, `creater` TEXT, `source` TEXT, `isCurr` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema identity, so a later open can detect a file built for a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ba2970a8078a4436fc03a0b49a878ef2\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `ReportInfoRequest`");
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
        // mDatabase is set before the tracker and the callbacks run, so both see the open
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives the name, type, not-null flag and primary key position. For example,
        // ids is INTEGER, not null, position 1, while isCurr is not null but position 0, so it is
        // not part of the key. The capacity of 15 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsReportInfoRequest = new HashMap<String, TableInfo.Column>(15);
        _columnsReportInfoRequest.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1));
        _columnsReportInfoRequest.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsReportInfoRequest.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsReportInfoRequest.put("infoId", new TableInfo.Column("infoId", "TEXT", false, 0));
        _columnsReportInfoRequest.put("findDate", new TableInfo.Column("findDate", "TEXT", false, 0));
        _columnsReportInfoRequest.put("findPeople", new TableInfo.Column("findPeople", "TEXT", false, 0));
        _columnsReportInfoRequest.put("findNum", new TableInfo.Column("findNum", "TEXT", false, 0));
        _columnsReportInfoRequest.put("findAddr", new TableInfo.Column("findAddr", "TEXT", false, 0));
        _columnsReportInfoRequest.put("findPoi", new TableInfo.Column("findPoi", "TEXT", false, 0));
        _columnsReportInfoRequest.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsReportInfoRequest.put("videos", new TableInfo.Column("videos", "TEXT", false, 0));
        _columnsReportInfoRequest.put("des", new TableInfo.Column("des", "TEXT", false, 0));
        _columnsReportInfoRequest.put("creater", new TableInfo.Column("creater", "TEXT", false, 0));
        _columnsReportInfoRequest.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsReportInfoRequest.put("isCurr", new TableInfo.Column("isCurr", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportInfoRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportInfoRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportInfoRequest = new TableInfo("ReportInfoRequest", _columnsReportInfoRequest, _foreignKeysReportInfoRequest, _indicesReportInfoRequest);
        final TableInfo _existingReportInfoRequest = TableInfo.read(_db, "ReportInfoRequest");
        // Any difference in columns, types, nullability, keys, foreign keys or indices between the
        // expected table and the one read from disk throws, which stops the open.
        if (! _infoReportInfoRequest.equals(_existingReportInfoRequest)) {
          throw new IllegalStateException("Migration didn't properly handle ReportInfoRequest(com.garnevia.rptmanager.bean.request.ReportInfoRequest).\n"
                  + " Expected:\n" + _infoReportInfoRequest + "\n"
                  + " Found:\n" + _existingReportInfoRequest);
        }
      }
    }, "ba2970a8078a4436fc03a0b49a878ef2", "0fc6d5630cdf291fb4d5b7516b007385");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration chooses the concrete SQLite helper; this method
    // supplies only the file name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only ReportInfoRequest is tracked, so observers hear only about changes to this table.
    return new InvalidationTracker(this, "ReportInfoRequest");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, even though the builder allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction so it commits as one step.
      _db.execSQL("DELETE FROM `ReportInfoRequest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim space. VACUUM is
      // skipped while an outer transaction is still open, because SQLite will not run it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReportEntityDao getReportDao() {
    // The unlocked read serves calls after the first, and the recheck under the lock ensures only
    // one DAO is ever created.
    if (_reportEntityDao != null) {
      return _reportEntityDao;
    } else {
      synchronized(this) {
        if(_reportEntityDao == null) {
          _reportEntityDao = new ReportEntityDao_Impl(this);
        }
        return _reportEntityDao;
      }
    }
  }
}
