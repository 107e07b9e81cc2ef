/*
 * Runs the DAO queries against `walletsColor` for the database that passes itself in. `getColor`
 * binds the currency to a pooled statement and maps at most one row to a `WalletsColorEntity`,
 * returning null when no row matches. `insertWalletColor` writes through an insertion adapter
 * inside its own transaction. Because the insert uses INSERT OR REPLACE, saving a colour for a
 * currency that already has one overwrites that row.
 */
package com.syrotra.common.walletsColor;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WalletsColorDao_Impl implements WalletsColorDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WalletsColorEntity> __insertionAdapterOfWalletsColorEntity;

    public WalletsColorDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Bind indexes 1 and 2 follow the column order in `createQuery`, so reordering either one
        // without the other swaps currency and colour.
        this.__insertionAdapterOfWalletsColorEntity = new EntityInsertionAdapter<WalletsColorEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, WalletsColorEntity walletsColorEntity) {
                if (walletsColorEntity.getCurrency() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, walletsColorEntity.getCurrency());
                }
                if (walletsColorEntity.getColor() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, walletsColorEntity.getColor());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that has the same primary-key currency is deleted and the
                // new row is inserted, so each currency keeps one colour.
                return "INSERT OR REPLACE INTO `walletsColor` (`currency`,`color`) VALUES (?,?)";
            }
        };
    }

    @Override
    public WalletsColorEntity getColor(String currency) {
        // The statement comes from Room's shared pool with one argument slot, and it must be
        // released in the finally block below so the pool can reuse it.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM walletsColor WHERE currency = ? ", 1);
        if (currency == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, currency);
        }
        this.__db.assertNotSuspendingTransaction();
        WalletsColorEntity walletsColorEntity = null;
        WalletsColorEntity walletsColorEntity2;
        // Passing false uses the cursor directly rather than a copied cursor, and no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            // Only the first row is read; since `currency` is the primary key, at most one row can
            // match, and an empty cursor leaves the result null.
            if (cursor.moveToFirst()) {
                walletsColorEntity2 = new WalletsColorEntity(cursor.getString(currencyIndex), cursor.getString(colorIndex));
                walletsColorEntity = walletsColorEntity2;
            }
            return walletsColorEntity;
        } finally {
            // The cursor is closed before the statement goes back to the pool, and both happen
            // even when a column lookup throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public long insertWalletColor(WalletsColorEntity walletsColorEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite rowid of the written row, including when an existing row was
            // replaced.
            long insertAndReturnId = this.__insertionAdapterOfWalletsColorEntity.insertAndReturnId(walletsColorEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }
}
