/*
 * Stores and reads LocationUploadRequest rows in SQLite through Room. The constructor builds three
 * reusable statements on the shared RoomDatabase: an insert, a delete by ids, and a delete of
 * every row. Each write method runs its statement inside its own transaction, which is committed
 * only when no exception is thrown before setTransactionSuccessful. getAllEntity runs a plain
 * query and maps each row back into a new object, with the largest ids first.
 */
package com.garnevia.rptmanager.sql.report;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garnevia.rptmanager.bean.request.LocationUploadRequest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationEntityDao_Impl implements LocationEntityDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LocationUploadRequest> __insertionAdapterOfLocationUploadRequest;

    private final EntityDeletionOrUpdateAdapter<LocationUploadRequest> __deletionAdapterOfLocationUploadRequest;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntity;

    public LocationEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocationUploadRequest = new EntityInsertionAdapter<LocationUploadRequest>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list, so bind index 1 is ids, 2 usercode, 3
                // location and 4 createtime. nullif sends an ids of 0 as NULL, so an object whose
                // ids was never set gets a key picked by SQLite when ids is the table's integer
                // primary key. OR ABORT makes a clash on an existing key fail the statement.
                return "INSERT OR ABORT INTO `LocationUploadRequest`(`ids`,`usercode`,`location`,`createtime`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationUploadRequest value) {
                stmt.bindLong(1, value.ids);
                // bindString does not take null, so each nullable text field is bound with
                // bindNull instead.
                if (value.getUsercode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsercode());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocation());
                }
                if (value.getCreatetime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreatetime());
                }
            }
        };
        this.__deletionAdapterOfLocationUploadRequest = new EntityDeletionOrUpdateAdapter<LocationUploadRequest>(__db) {
            @Override
            public String createQuery() {
                // Only ids identifies the row to delete, so every other field of the passed object
                // is ignored.
                return "DELETE FROM `LocationUploadRequest` WHERE `ids` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationUploadRequest value) {
                stmt.bindLong(1, value.ids);
            }
        };
        this.__preparedStmtOfDeleteAllEntity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LocationUploadRequest";
                return _query;
            }
        };
    }

    @Override
    public Long insertEntity(LocationUploadRequest locationUploadRequest) {
        __db.beginTransaction();
        try {
            // The Long is the rowid returned by insertAndReturnId. If the insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the change back.
            Long _result = __insertionAdapterOfLocationUploadRequest.insertAndReturnId(locationUploadRequest);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteEntity(LocationUploadRequest locationUploadRequest) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows whose ids matched, for example 0 when no row had
            // that ids.
            _total += __deletionAdapterOfLocationUploadRequest.handle(locationUploadRequest);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllEntity() {
        // The shared statement is acquired before the transaction begins and released in finally
        // after endTransaction, so it is handed back even when the delete throws.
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
    public List<LocationUploadRequest> getAllEntity() {
        // IDS matches the ids column because SQLite ignores case in identifiers. Rows with ids 3,
        // 1, 2 come back as 3, 2, 1.
        final String _sql = "SELECT * FROM LocationUploadRequest ORDER BY IDS DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            // getColumnIndexOrThrow throws if a column is missing.
            final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("ids");
            final int _cursorIndexOfUsercode = _cursor.getColumnIndexOrThrow("usercode");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfCreatetime = _cursor.getColumnIndexOrThrow("createtime");
            // The row count sizes the list up front. An empty table gives an empty list, not null.
            final List<LocationUploadRequest> _result = new ArrayList<LocationUploadRequest>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LocationUploadRequest _item;
                _item = new LocationUploadRequest();
                // ids is assigned straight to the field, while the text columns go through
                // setters. A NULL text column is read back as null.
                _item.ids = _cursor.getInt(_cursorIndexOfIds);
                _item.setUsercode(_cursor.getString(_cursorIndexOfUsercode));
                _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                _item.setCreatetime(_cursor.getString(_cursorIndexOfCreatetime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query is released back to Room's pool even when mapping
            // a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
