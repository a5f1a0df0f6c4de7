/*
 * Implements SQLForestDatabase for Room around one table, ForestReportRequest. createOpenHelper
 * wires a RoomOpenHelper delegate: createAllTables builds the table and schema record in a new
 * file, validateMigration checks an existing file against the expected 32 columns, and onOpen
 * records the connection and starts change tracking. clearAllTables empties the table, and
 * getReportDao lazily builds and caches one ForestReportEntityDao. The delegate's version 1 must
 * match the version in the @Database annotation.
 */
package com.garnevia.rptmanager.sql;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garnevia.rptmanager.sql.report.ForestReportEntityDao;
import com.garnevia.rptmanager.sql.report.ForestReportEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLForestDatabase_Impl extends SQLForestDatabase {
  // This field is volatile so the DAO assigned inside the synchronized block is fully visible to
  // threads that take the unlocked fast path.
  private volatile ForestReportEntityDao _forestReportEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the two trailing hash strings with the value stored in
    // room_master_table when the file opens. The first must match the literal inserted by
    // createAllTables, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The table has 32 columns. ids is the autoincrement primary key, id is a separate
        // non-null INTEGER that is not part of the key, and the other 30 columns are nullable
        // TEXT, so numeric readings such as slope or treeHeight are stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ForestReportRequest` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `altitude` TEXT, `categoryCode` TEXT, `closingPercent` TEXT, `columnNum` TEXT, `coverDegree` TEXT, `createTime` TEXT, `dbh` TEXT, `examineDate` TEXT, `forestAge` TEXT, `forestType` TEXT, `id` INTEGER NOT NULL, `images` TEXT, `landTypeFirst` TEXT, `landTypeSecond` TEXT, `naturalRegeneration` TEXT, `originBy` TEXT, `preservePercent` TEXT, `projectType` TEXT, `reportDesc` TEXT, `shrubType` TEXT, `slope` TEXT, `slopeAspect` TEXT, `soil` TEXT, `survivePercent` TEXT, `timberVolume` TEXT, `treeHeight` TEXT, `treeType` TEXT, `updateTime` TEXT, `videos` TEXT, `submitPerson` TEXT, `submitTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed row 42 keeps exactly one identity row, even if the statement
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3205be2555a06a180bdfcc614dba6f55\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; the schema record table survives.
        _db.execSQL("DROP TABLE IF EXISTS `ForestReportRequest`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // User callbacks registered on the builder run after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker initialised before user callbacks
        // run, so a callback can already query through this database.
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
        // The map is sized 32 to match the column count. Each entry gives the name, SQL type,
        // not-null flag and primary key position.
        final HashMap<String, TableInfo.Column> _columnsForestReportRequest = new HashMap<String, TableInfo.Column>(32);
        // ids is INTEGER, not null, primary key position 1, the only key column.
        _columnsForestReportRequest.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1));
        _columnsForestReportRequest.put("altitude", new TableInfo.Column("altitude", "TEXT", false, 0));
        _columnsForestReportRequest.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0));
        _columnsForestReportRequest.put("closingPercent", new TableInfo.Column("closingPercent", "TEXT", false, 0));
        _columnsForestReportRequest.put("columnNum", new TableInfo.Column("columnNum", "TEXT", false, 0));
        _columnsForestReportRequest.put("coverDegree", new TableInfo.Column("coverDegree", "TEXT", false, 0));
        _columnsForestReportRequest.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0));
        _columnsForestReportRequest.put("dbh", new TableInfo.Column("dbh", "TEXT", false, 0));
        _columnsForestReportRequest.put("examineDate", new TableInfo.Column("examineDate", "TEXT", false, 0));
        _columnsForestReportRequest.put("forestAge", new TableInfo.Column("forestAge", "TEXT", false, 0));
        _columnsForestReportRequest.put("forestType", new TableInfo.Column("forestType", "TEXT", false, 0));
        // id is not null with key position 0, so it is required but not unique; two rows may share
        // an id while their ids differ.
        _columnsForestReportRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsForestReportRequest.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsForestReportRequest.put("landTypeFirst", new TableInfo.Column("landTypeFirst", "TEXT", false, 0));
        _columnsForestReportRequest.put("landTypeSecond", new TableInfo.Column("landTypeSecond", "TEXT", false, 0));
        _columnsForestReportRequest.put("naturalRegeneration", new TableInfo.Column("naturalRegeneration", "TEXT", false, 0));
        _columnsForestReportRequest.put("originBy", new TableInfo.Column("originBy", "TEXT", false, 0));
        _columnsForestReportRequest.put("preservePercent", new TableInfo.Column("preservePercent", "TEXT", false, 0));
        _columnsForestReportRequest.put("projectType", new TableInfo.Column("projectType", "TEXT", false, 0));
        _columnsForestReportRequest.put("reportDesc", new TableInfo.Column("reportDesc", "TEXT", false, 0));
        _columnsForestReportRequest.put("shrubType", new TableInfo.Column("shrubType", "TEXT", false, 0));
        _columnsForestReportRequest.put("slope", new TableInfo.Column("slope", "TEXT", false, 0));
        _columnsForestReportRequest.put("slopeAspect", new TableInfo.Column("slopeAspect", "TEXT", false, 0));
        _columnsForestReportRequest.put("soil", new TableInfo.Column("soil", "TEXT", false, 0));
        _columnsForestReportRequest.put("survivePercent", new TableInfo.Column("survivePercent", "TEXT", false, 0));
        _columnsForestReportRequest.put("timberVolume", new TableInfo.Column("timberVolume", "TEXT", false, 0));
        _columnsForestReportRequest.put("treeHeight", new TableInfo.Column("treeHeight", "TEXT", false, 0));
        _columnsForestReportRequest.put("treeType", new TableInfo.Column("treeType", "TEXT", false, 0));
        _columnsForestReportRequest.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
        _columnsForestReportRequest.put("videos", new TableInfo.Column("videos", "TEXT", false, 0));
        _columnsForestReportRequest.put("submitPerson", new TableInfo.Column("submitPerson", "TEXT", false, 0));
        _columnsForestReportRequest.put("submitTime", new TableInfo.Column("submitTime", "TEXT", false, 0));
        // No foreign keys or indices are declared, so the expected sets are empty and any found on
        // disk count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysForestReportRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForestReportRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForestReportRequest = new TableInfo("ForestReportRequest", _columnsForestReportRequest, _foreignKeysForestReportRequest, _indicesForestReportRequest);
        // TableInfo.read loads the live schema of the file's table so it can be compared field by
        // field with the expected one.
        final TableInfo _existingForestReportRequest = TableInfo.read(_db, "ForestReportRequest");
        // Any mismatch throws with both descriptions, which stops the open instead of letting the
        // DAO read an incompatible table.
        if (! _infoForestReportRequest.equals(_existingForestReportRequest)) {
          throw new IllegalStateException("Migration didn't properly handle ForestReportRequest(com.garnevia.rptmanager.bean.request.ForestReportRequest).\n"
                  + " Expected:\n" + _infoForestReportRequest + "\n"
                  + " Found:\n" + _existingForestReportRequest);
        }
      }
    }, "3205be2555a06a180bdfcc614dba6f55", "deb49bf81fc07dabfa1070115e96c9af");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the builder configuration; this code provides only the file
    // name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only ForestReportRequest is tracked, so observers are notified only for writes to this
    // table.
    return new InvalidationTracker(this, "ForestReportRequest");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, even though allowMainThreadQueries is set on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so either every row is removed or none are.
      _db.execSQL("DELETE FROM `ForestReportRequest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint runs after the transaction closes so that the deleted pages are
      // written back before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when no enclosing transaction remains open, because SQLite rejects VACUUM
      // inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ForestReportEntityDao getReportDao() {
    // The first check avoids the lock once the DAO exists, and the second check under the lock
    // stops two threads from each building one.
    if (_forestReportEntityDao != null) {
      return _forestReportEntityDao;
    } else {
      synchronized(this) {
        if(_forestReportEntityDao == null) {
          _forestReportEntityDao = new ForestReportEntityDao_Impl(this);
        }
        return _forestReportEntityDao;
      }
    }
  }
}
