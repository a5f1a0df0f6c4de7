/*
 * Room data access for the `ForestReportRequest` table. The constructor prepares three reusable
 * statements (insert, delete by `ids`, delete all), which the write methods run inside a
 * transaction on `__db`. Each transaction commits only when the statement returns without
 * throwing. `getAllEntity` reads every row with the highest `ids` first and rebuilds each object
 * through its setters. Every method returns its shared statement or closes its cursor in a finally
 * block.
 */
package com.garnevia.rptmanager.sql.report;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garnevia.rptmanager.bean.request.ForestReportRequest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForestReportEntityDao_Impl implements ForestReportEntityDao {
  // The database passed in at construction. All transactions and queries of this DAO run on it.
  private final RoomDatabase __db;

  // Builds and binds the 32-column insert, reused across calls to `insertEntity`.
  private final EntityInsertionAdapter __insertionAdapterOfForestReportRequest;

  // Deletes one row, matched on `ids` alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfForestReportRequest;

  // Shared statement for emptying the table. Each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntity;

  public ForestReportEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForestReportRequest = new EntityInsertionAdapter<ForestReportRequest>(__db) {
      public String createQuery() {
        // INSERT OR ABORT makes a conflicting row throw instead of replacing the existing one.
        // `nullif(?, 0)` turns an `ids` of 0 into NULL so SQLite assigns the key: an object with
        // `ids` 0 gets a fresh key, while `ids` 7 is stored as 7. The column order here fixes the
        // bind indexes below.
        return "INSERT OR ABORT INTO `ForestReportRequest`(`ids`,`altitude`,`categoryCode`,`closingPercent`,`columnNum`,`coverDegree`,`createTime`,`dbh`,`examineDate`,`forestAge`,`forestType`,`id`,`images`,`landTypeFirst`,`landTypeSecond`,`naturalRegeneration`,`originBy`,`preservePercent`,`projectType`,`reportDesc`,`shrubType`,`slope`,`slopeAspect`,`soil`,`survivePercent`,`timberVolume`,`treeHeight`,`treeType`,`updateTime`,`videos`,`submitPerson`,`submitTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, ForestReportRequest value) {
        // `ids` is read from the public field and bound at index 1, matching the first column in
        // the list.
        stmt.bindLong(1, value.ids);
        // Each string getter binds NULL when it returns null and its text otherwise. The index in
        // every bind follows the column list in `createQuery`, so adding a column means changing
        // the query, these indexes and `getAllEntity` together.
        if (value.getAltitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAltitude());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryCode());
        }
        if (value.getClosingPercent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClosingPercent());
        }
        if (value.getColumnNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColumnNum());
        }
        if (value.getCoverDegree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverDegree());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        if (value.getDbh() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDbh());
        }
        if (value.getExamineDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExamineDate());
        }
        if (value.getForestAge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getForestAge());
        }
        if (value.getForestType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getForestType());
        }
        // `getId` is bound as a long with no null branch, unlike the string columns around it.
        stmt.bindLong(12, value.getId());
        if (value.getImages() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImages());
        }
        if (value.getLandTypeFirst() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLandTypeFirst());
        }
        if (value.getLandTypeSecond() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLandTypeSecond());
        }
        if (value.getNaturalRegeneration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNaturalRegeneration());
        }
        if (value.getOriginBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOriginBy());
        }
        if (value.getPreservePercent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPreservePercent());
        }
        if (value.getProjectType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProjectType());
        }
        if (value.getReportDesc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReportDesc());
        }
        if (value.getShrubType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShrubType());
        }
        if (value.getSlope() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSlope());
        }
        if (value.getSlopeAspect() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSlopeAspect());
        }
        if (value.getSoil() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSoil());
        }
        if (value.getSurvivePercent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSurvivePercent());
        }
        if (value.getTimberVolume() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTimberVolume());
        }
        if (value.getTreeHeight() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTreeHeight());
        }
        if (value.getTreeType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTreeType());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUpdateTime());
        }
        if (value.getVideos() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVideos());
        }
        if (value.getSubmitPerson() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSubmitPerson());
        }
        if (value.getSubmitTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSubmitTime());
        }
      }
    };
    this.__deletionAdapterOfForestReportRequest = new EntityDeletionOrUpdateAdapter<ForestReportRequest>(__db) {
      public String createQuery() {
        // Matches on `ids` only, so the other fields of the passed object play no part. An `ids`
        // found in no row deletes nothing.
        return "DELETE FROM `ForestReportRequest` WHERE `ids` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, ForestReportRequest value) {
        stmt.bindLong(1, value.ids);
      }
    };
    this.__preparedStmtOfDeleteAllEntity = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM ForestReportRequest";
        return _query;
      }
    };
  }

  @Override
  public Long insertEntity(ForestReportRequest request) {
    __db.beginTransaction();
    try {
      // `insertAndReturnId` yields the row id of the new row; with `ids` 0 this is the key SQLite
      // assigned. The value is held so the transaction can commit before it is returned.
      Long _result = __insertionAdapterOfForestReportRequest.insertAndReturnId(request);
      // If the insert throws, this line is skipped and `endTransaction` rolls back instead of
      // committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteEntity(ForestReportRequest request) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows removed, so the result is 0 when no row carries that
      // `ids`.
      _total +=__deletionAdapterOfForestReportRequest.handle(request);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEntity() {
    // The statement is acquired before the transaction and released in finally after
    // `endTransaction`, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEntity.release(_stmt);
    }
  }

  @Override
  public List<ForestReportRequest> getAllEntity() {
    // SQLite column names ignore case, so `IDS` sorts on `ids`, putting the highest value first.
    final String _sql = "SELECT * FROM ForestReportRequest ORDER BY IDS DESC";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once before the loop. `getColumnIndexOrThrow` throws if a
      // column is absent, so a table of another shape fails before any row is read.
      final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("ids");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfCategoryCode = _cursor.getColumnIndexOrThrow("categoryCode");
      final int _cursorIndexOfClosingPercent = _cursor.getColumnIndexOrThrow("closingPercent");
      final int _cursorIndexOfColumnNum = _cursor.getColumnIndexOrThrow("columnNum");
      final int _cursorIndexOfCoverDegree = _cursor.getColumnIndexOrThrow("coverDegree");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDbh = _cursor.getColumnIndexOrThrow("dbh");
      final int _cursorIndexOfExamineDate = _cursor.getColumnIndexOrThrow("examineDate");
      final int _cursorIndexOfForestAge = _cursor.getColumnIndexOrThrow("forestAge");
      final int _cursorIndexOfForestType = _cursor.getColumnIndexOrThrow("forestType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfLandTypeFirst = _cursor.getColumnIndexOrThrow("landTypeFirst");
      final int _cursorIndexOfLandTypeSecond = _cursor.getColumnIndexOrThrow("landTypeSecond");
      final int _cursorIndexOfNaturalRegeneration = _cursor.getColumnIndexOrThrow("naturalRegeneration");
      final int _cursorIndexOfOriginBy = _cursor.getColumnIndexOrThrow("originBy");
      final int _cursorIndexOfPreservePercent = _cursor.getColumnIndexOrThrow("preservePercent");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("projectType");
      final int _cursorIndexOfReportDesc = _cursor.getColumnIndexOrThrow("reportDesc");
      final int _cursorIndexOfShrubType = _cursor.getColumnIndexOrThrow("shrubType");
      final int _cursorIndexOfSlope = _cursor.getColumnIndexOrThrow("slope");
      final int _cursorIndexOfSlopeAspect = _cursor.getColumnIndexOrThrow("slopeAspect");
      final int _cursorIndexOfSoil = _cursor.getColumnIndexOrThrow("soil");
      final int _cursorIndexOfSurvivePercent = _cursor.getColumnIndexOrThrow("survivePercent");
      final int _cursorIndexOfTimberVolume = _cursor.getColumnIndexOrThrow("timberVolume");
      final int _cursorIndexOfTreeHeight = _cursor.getColumnIndexOrThrow("treeHeight");
      final int _cursorIndexOfTreeType = _cursor.getColumnIndexOrThrow("treeType");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
      final int _cursorIndexOfSubmitPerson = _cursor.getColumnIndexOrThrow("submitPerson");
      final int _cursorIndexOfSubmitTime = _cursor.getColumnIndexOrThrow("submitTime");
      // Sized to the row count up front. An empty table gives an empty list, not null.
      final List<ForestReportRequest> _result = new ArrayList<ForestReportRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ForestReportRequest _item;
        _item = new ForestReportRequest();
        // `ids` and `id` are read as ints. `getString` returns null for NULL cells, so nulls bound
        // on insert come back as null here.
        _item.ids = _cursor.getInt(_cursorIndexOfIds);
        _item.setAltitude(_cursor.getString(_cursorIndexOfAltitude));
        _item.setCategoryCode(_cursor.getString(_cursorIndexOfCategoryCode));
        _item.setClosingPercent(_cursor.getString(_cursorIndexOfClosingPercent));
        _item.setColumnNum(_cursor.getString(_cursorIndexOfColumnNum));
        _item.setCoverDegree(_cursor.getString(_cursorIndexOfCoverDegree));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _item.setDbh(_cursor.getString(_cursorIndexOfDbh));
        _item.setExamineDate(_cursor.getString(_cursorIndexOfExamineDate));
        _item.setForestAge(_cursor.getString(_cursorIndexOfForestAge));
        _item.setForestType(_cursor.getString(_cursorIndexOfForestType));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setImages(_cursor.getString(_cursorIndexOfImages));
        _item.setLandTypeFirst(_cursor.getString(_cursorIndexOfLandTypeFirst));
        _item.setLandTypeSecond(_cursor.getString(_cursorIndexOfLandTypeSecond));
        _item.setNaturalRegeneration(_cursor.getString(_cursorIndexOfNaturalRegeneration));
        _item.setOriginBy(_cursor.getString(_cursorIndexOfOriginBy));
        _item.setPreservePercent(_cursor.getString(_cursorIndexOfPreservePercent));
        _item.setProjectType(_cursor.getString(_cursorIndexOfProjectType));
        _item.setReportDesc(_cursor.getString(_cursorIndexOfReportDesc));
        _item.setShrubType(_cursor.getString(_cursorIndexOfShrubType));
        _item.setSlope(_cursor.getString(_cursorIndexOfSlope));
        _item.setSlopeAspect(_cursor.getString(_cursorIndexOfSlopeAspect));
        _item.setSoil(_cursor.getString(_cursorIndexOfSoil));
        _item.setSurvivePercent(_cursor.getString(_cursorIndexOfSurvivePercent));
        _item.setTimberVolume(_cursor.getString(_cursorIndexOfTimberVolume));
        _item.setTreeHeight(_cursor.getString(_cursorIndexOfTreeHeight));
        _item.setTreeType(_cursor.getString(_cursorIndexOfTreeType));
        _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        _item.setVideos(_cursor.getString(_cursorIndexOfVideos));
        _item.setSubmitPerson(_cursor.getString(_cursorIndexOfSubmitPerson));
        _item.setSubmitTime(_cursor.getString(_cursorIndexOfSubmitTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to its pool even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
