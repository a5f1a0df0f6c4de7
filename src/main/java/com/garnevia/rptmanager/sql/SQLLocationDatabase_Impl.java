/*
 * Room database holding one `LocationUploadRequest` table. `createOpenHelper` builds the SQLite
 * open helper, and its delegate creates or drops the table, checks the schema after migrations and
 * passes open events to registered callbacks. `onOpen` stores the database and starts change
 * tracking before any callback runs. `clearAllTables` empties the table, and `getLocationDao`
 * lazily builds one `LocationEntityDao_Impl` shared by all callers.
 */
package com.garnevia.rptmanager.sql;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garnevia.rptmanager.sql.report.LocationEntityDao;
import com.garnevia.rptmanager.sql.report.LocationEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLLocationDatabase_Impl extends SQLLocationDatabase {
  // Cached DAO, volatile so a value written under the lock in `getLocationDao` is seen by threads
  // that read it without the lock.
  private volatile LocationEntityDao _locationEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. `RoomOpenHelper` calls `createAllTables` for a new
    // file, `validateMigration` after migrations and `onOpen` on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `ids` is an autoincrementing non-null key, and the other three columns are nullable
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationUploadRequest` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usercode` TEXT, `location` TEXT, `createtime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity string that is passed to `RoomOpenHelper` below, so later opens
        // can compare the stored schema identity with this one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2bf598750c1984b1f1da6f35193619f3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LocationUploadRequest`");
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
        // `mDatabase` is set and invalidation tracking started before callbacks run, so callbacks
        // already see a usable database.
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
        // Expected shape of the table. Column(name, type, notNull, primaryKeyPosition): `ids` is
        // non-null at key position 1, and the other columns are nullable with 0 meaning not part
        // of the key.
        final HashMap<String, TableInfo.Column> _columnsLocationUploadRequest = new HashMap<String, TableInfo.Column>(4);
        _columnsLocationUploadRequest.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1));
        _columnsLocationUploadRequest.put("usercode", new TableInfo.Column("usercode", "TEXT", false, 0));
        _columnsLocationUploadRequest.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsLocationUploadRequest.put("createtime", new TableInfo.Column("createtime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationUploadRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationUploadRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationUploadRequest = new TableInfo("LocationUploadRequest", _columnsLocationUploadRequest, _foreignKeysLocationUploadRequest, _indicesLocationUploadRequest);
        final TableInfo _existingLocationUploadRequest = TableInfo.read(_db, "LocationUploadRequest");
        // Any difference from the expected table, such as a missing column or a changed type,
        // throws here. A migration that leaves another shape therefore fails at open, not at a
        // later query.
        if (! _infoLocationUploadRequest.equals(_existingLocationUploadRequest)) {
          throw new IllegalStateException("Migration didn't properly handle LocationUploadRequest(com.garnevia.rptmanager.bean.request.LocationUploadRequest).\n"
                  + " Expected:\n" + _infoLocationUploadRequest + "\n"
                  + " Found:\n" + _existingLocationUploadRequest);
        }
      }
    }, "2bf598750c1984b1f1da6f35193619f3", "f5111aa054310dc9de93e19b298aac98");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration picks the actual helper implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only this table is tracked, so observers hear only about writes to `LocationUploadRequest`.
    return new InvalidationTracker(this, "LocationUploadRequest");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocationUploadRequest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends. VACUUM runs only when no enclosing
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocationEntityDao getLocationDao() {
    // Double-checked locking: a fast path without the lock, then a recheck under the lock, so two
    // racing threads still create only one instance.
    if (_locationEntityDao != null) {
      return _locationEntityDao;
    } else {
      synchronized(this) {
        if(_locationEntityDao == null) {
          _locationEntityDao = new LocationEntityDao_Impl(this);
        }
        return _locationEntityDao;
      }
    }
  }
}
