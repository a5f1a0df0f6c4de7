/*
 * Stores and reads ReportInfoRequest rows in SQLite through Room. The constructor creates an
 * insert statement covering fifteen columns, a delete keyed on ids and a delete of every row, all
 * tied to the one RoomDatabase held in __db. insertEntity, deleteEntity and deleteAllEntity each
 * wrap their statement in a transaction that commits only when setTransactionSuccessful is
 * reached. getAllEntity queries every row, highest ids first, and rebuilds each object, turning
 * the stored 1 or 0 back into the isCurr boolean.
 */
package com.garnevia.rptmanager.sql.report;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garnevia.rptmanager.bean.request.ReportInfoRequest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportEntityDao_Impl implements ReportEntityDao {
    // One database backs all three statements and the query, so every operation here goes through
    // the same connection pool and transaction handling.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ReportInfoRequest> __insertionAdapterOfReportInfoRequest;

    private final EntityDeletionOrUpdateAdapter<ReportInfoRequest> __deletionAdapterOfReportInfoRequest;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntity;

    // The adapters and the shared statement are only set up here; Room prepares their SQL when
    // they are first used and reuses it on later calls.
    public ReportEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReportInfoRequest = new EntityInsertionAdapter<ReportInfoRequest>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order must match the column list: ids is 1, name 2, type 3, and so
                // on up to isCurr at 15. Adding or moving a column means changing both the column
                // list and every bind index below. nullif turns an ids of 0 into NULL, so an
                // unsaved object gets a key picked by SQLite when ids is the integer primary key.
                // OR ABORT fails the insert on a clash with an existing key.
                return "INSERT OR ABORT INTO `ReportInfoRequest`(`ids`,`name`,`type`,`infoId`,`findDate`,`findPeople`,`findNum`,`findAddr`,`findPoi`,`images`,`videos`,`des`,`creater`,`source`,`isCurr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReportInfoRequest value) {
                stmt.bindLong(1, value.ids);
                // bindString does not take null, so each of the thirteen text fields from name to
                // source is checked and bound with bindNull when absent.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getInfoId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getInfoId());
                }
                if (value.getFindDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFindDate());
                }
                if (value.getFindPeople() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFindPeople());
                }
                if (value.getFindNum() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFindNum());
                }
                if (value.getFindAddr() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFindAddr());
                }
                if (value.getFindPoi() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFindPoi());
                }
                if (value.getImages() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getImages());
                }
                if (value.getVideos() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getVideos());
                }
                if (value.getDes() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDes());
                }
                if (value.getCreater() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCreater());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSource());
                }
                final int _tmp;
                // SQLite has no boolean type, so isCurr is stored as 1 for true and 0 for false.
                _tmp = value.isCurr() ? 1 : 0;
                stmt.bindLong(15, _tmp);
            }
        };
        this.__deletionAdapterOfReportInfoRequest = new EntityDeletionOrUpdateAdapter<ReportInfoRequest>(__db) {
            @Override
            public String createQuery() {
                // The row is found by ids alone, so other fields of the object passed to
                // deleteEntity have no effect.
                return "DELETE FROM `ReportInfoRequest` WHERE `ids` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReportInfoRequest value) {
                stmt.bindLong(1, value.ids);
            }
        };
        this.__preparedStmtOfDeleteAllEntity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ReportInfoRequest";
                return _query;
            }
        };
    }

    @Override
    public Long insertEntity(ReportInfoRequest reportInfoRequest) {
        __db.beginTransaction();
        try {
            // The returned Long is the rowid given by insertAndReturnId. When the insert throws,
            // for example on an existing ids, setTransactionSuccessful is skipped and
            // endTransaction discards the change.
            Long _result = __insertionAdapterOfReportInfoRequest.insertAndReturnId(reportInfoRequest);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteEntity(ReportInfoRequest reportInfoRequest) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns how many rows matched the ids, for example 0 when the object was
            // never stored. That count is what the caller receives.
            _total += __deletionAdapterOfReportInfoRequest.handle(reportInfoRequest);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllEntity() {
        // The statement comes from a shared holder, so it must be released. The release sits in
        // finally after endTransaction, which hands it back even when the delete fails.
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
    public List<ReportInfoRequest> getAllEntity() {
        // SQLite ignores case in identifiers, so IDS sorts on the ids column. Stored ids 5, 2, 9
        // come back as 9, 5, 2.
        final String _sql = "SELECT * FROM ReportInfoRequest ORDER BY IDS DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Every column index is resolved by name once, before the loop, so SELECT * may return
            // columns in any order. A missing column makes getColumnIndexOrThrow throw before any
            // row is read.
            final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("ids");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfInfoId = _cursor.getColumnIndexOrThrow("infoId");
            final int _cursorIndexOfFindDate = _cursor.getColumnIndexOrThrow("findDate");
            final int _cursorIndexOfFindPeople = _cursor.getColumnIndexOrThrow("findPeople");
            final int _cursorIndexOfFindNum = _cursor.getColumnIndexOrThrow("findNum");
            final int _cursorIndexOfFindAddr = _cursor.getColumnIndexOrThrow("findAddr");
            final int _cursorIndexOfFindPoi = _cursor.getColumnIndexOrThrow("findPoi");
            final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
            final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
            final int _cursorIndexOfDes = _cursor.getColumnIndexOrThrow("des");
            final int _cursorIndexOfCreater = _cursor.getColumnIndexOrThrow("creater");
            final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
            final int _cursorIndexOfIsCurr = _cursor.getColumnIndexOrThrow("isCurr");
            // The cursor's row count sizes the list. An empty table returns an empty list rather
            // than null.
            final List<ReportInfoRequest> _result = new ArrayList<ReportInfoRequest>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReportInfoRequest _item;
                _item = new ReportInfoRequest();
                // ids is written directly to the field; the text columns go through setters, and a
                // NULL text column is read back as null.
                _item.ids = _cursor.getInt(_cursorIndexOfIds);
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setInfoId(_cursor.getString(_cursorIndexOfInfoId));
                _item.setFindDate(_cursor.getString(_cursorIndexOfFindDate));
                _item.setFindPeople(_cursor.getString(_cursorIndexOfFindPeople));
                _item.setFindNum(_cursor.getString(_cursorIndexOfFindNum));
                _item.setFindAddr(_cursor.getString(_cursorIndexOfFindAddr));
                _item.setFindPoi(_cursor.getString(_cursorIndexOfFindPoi));
                _item.setImages(_cursor.getString(_cursorIndexOfImages));
                _item.setVideos(_cursor.getString(_cursorIndexOfVideos));
                _item.setDes(_cursor.getString(_cursorIndexOfDes));
                _item.setCreater(_cursor.getString(_cursorIndexOfCreater));
                _item.setSource(_cursor.getString(_cursorIndexOfSource));
                final boolean _tmpIsCurr;
                final int _tmp;
                // Any non-zero stored value reads as true: 1 gives true and 0 gives false,
                // matching how the insert binds isCurr.
                _tmp = _cursor.getInt(_cursorIndexOfIsCurr);
                _tmpIsCurr = _tmp != 0;
                _item.setCurr(_tmpIsCurr);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both cleanup steps run even if a row fails to map. The cursor is closed first, then
            // the query is returned to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
