/*
 * Carries out PhonesDao's storage calls on PhoneEntity rows. The constructor builds one insert
 * adapter and one delete adapter, and insertPhone and delete run them inside a transaction. Both
 * getPhones variants hand a pooled query to read(), which maps each cursor row to a PhoneEntity.
 */
package com.syrotra.common.phones.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * PhonesDao in the form Room 2.2.5 generates: every query binds its values as parameters.
 */
public final class PhonesDao_Impl implements PhonesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PhoneEntity> __insertionAdapterOfPhoneEntity;
    private final EntityDeletionOrUpdateAdapter<PhoneEntity> __deletionAdapterOfPhoneEntity;

    public PhonesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhoneEntity = new EntityInsertionAdapter<PhoneEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means inserting an existing phoneNum overwrites that row, including
                // its uploadedAt, instead of failing.
                return "INSERT OR REPLACE INTO `PhoneEntity` (`phoneNum`,`uploadedAt`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhoneEntity value) {
                // A null phoneNum is bound as NULL; the column is NOT NULL with no default, so
                // SQLite rejects such an insert.
                if (value.getPhoneNum() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhoneNum());
                }
                stmt.bindLong(2, value.getUploadedAt());
            }
        };
        this.__deletionAdapterOfPhoneEntity = new EntityDeletionOrUpdateAdapter<PhoneEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by primary key only; the passed entity's uploadedAt is ignored.
                return "DELETE FROM `PhoneEntity` WHERE `phoneNum` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhoneEntity value) {
                if (value.getPhoneNum() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhoneNum());
                }
            }
        };
    }

    @Override
    public long insertPhone(final PhoneEntity phoneEntity) {
        // Guards against use inside a suspending Room transaction. endTransaction commits the
        // insert only if setTransactionSuccessful was reached.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfPhoneEntity.insertAndReturnId(phoneEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final PhoneEntity... phone) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All given entities are deleted in one transaction, so every delete applies or none
            // does; an empty vararg deletes nothing.
            __deletionAdapterOfPhoneEntity.handleMultiple(phone);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PhoneEntity> getPhones() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PhoneEntity", 0);
        return read(_statement);
    }

    @Override
    public List<PhoneEntity> getPhones(final String request) {
        // The term is bound as a parameter and wrapped in %...%, so "555" matches any number
        // containing 555. A null request makes LIKE yield NULL, which returns an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PhoneEntity WHERE phoneNum LIKE '%' || ? || '%'", 1);
        if (request == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, request);
        }
        return read(_statement);
    }

    private List<PhoneEntity> read(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // Columns are looked up by name, so the column order of SELECT * does not matter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
            final int _cursorIndexOfUploadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedAt");
            // The cursor count presizes the list. Rows arrive in whatever order SQLite returns,
            // since neither query has an ORDER BY.
            final List<PhoneEntity> _result = new ArrayList<PhoneEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new PhoneEntity(_cursor.getString(_cursorIndexOfPhoneNum), _cursor.getLong(_cursorIndexOfUploadedAt)));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled RoomSQLiteQuery released even if mapping throws,
            // so the statement always goes back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
