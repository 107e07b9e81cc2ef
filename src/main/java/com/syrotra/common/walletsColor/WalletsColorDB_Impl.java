/*
 * Backs a Room database with a single `walletsColor` table that maps each currency code to a
 * colour string, with `currency` as the primary key. `createOpenHelper` wires a `RoomOpenHelper`
 * delegate that creates the tables, stamps the identity hash, validates the live schema and
 * forwards lifecycle events to the registered callbacks. `onOpen` stores the open handle and
 * starts invalidation tracking before any callback runs. `clearAllTables` empties the table inside
 * a transaction and then compacts the file. `walletsColorDao` creates one `WalletsColorDao_Impl`
 * lazily and returns that same instance to every caller.
 */
package com.syrotra.common.walletsColor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WalletsColorDB_Impl extends WalletsColorDB {
    /**
     * Volatile so that the unlocked null check in `walletsColorDao` only ever sees a fully
     * constructed DAO published by another thread.
     */
    private volatile WalletsColorDao _walletsColorDao;

    @Override
    public void clearAllTables() {
        // Clearing does blocking disk work, so a call from the main thread fails at this assertion
        // before anything is deleted.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside DatabaseConfiguration transaction, so the table is either fully cleared or left
            // as it was.
            database.execSQL("DELETE FROM `walletsColor`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended, so a full WAL checkpoint can copy the
            // committed delete into the main file; the returned cursor is closed at once because
            // only the side effect matters.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller still
            // holds an outer transaction.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to map, so
        // `walletsColor` is the only table whose changes are observed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "walletsColor");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version that Room compares with the stored
        // version to decide whether a migration is needed.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `walletsColor` (`currency` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`currency`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string must equal the first hash passed at the end of this helper; DatabaseConfiguration schema
                // change has to update both.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2f785927064bcd5ea7ca0f57662a112')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Called for a destructive migration; after the table is dropped, every registered
                // callback gets `onDestructiveMigration` in list order.
                db.execSQL("DROP TABLE IF EXISTS `walletsColor`");
                if (WalletsColorDB_Impl.this.mCallbacks != null) {
                    int size = WalletsColorDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WalletsColorDB_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs only when the database file is first created, after `createAllTables`, and
                // notifies each callback in list order.
                if (WalletsColorDB_Impl.this.mCallbacks != null) {
                    int size = WalletsColorDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WalletsColorDB_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle must be stored before `internalInitInvalidationTracker` uses it, and
                // callbacks are notified last so that they see a database that is already being
                // tracked.
                WalletsColorDB_Impl.this.mDatabase = db;
                WalletsColorDB_Impl.this.internalInitInvalidationTracker(db);
                if (WalletsColorDB_Impl.this.mCallbacks != null) {
                    int size = WalletsColorDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WalletsColorDB_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears FTS sync triggers before any migration step touches the schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(2);
                // Arguments are name, type, notNull, primary-key position, default and origin;
                // `currency` is key position 1 and `color` has 0, so the key is the single column
                // `currency`.
                hashMap.put("currency", new TableInfo.Column("currency", "TEXT", true, 1, null, 1));
                hashMap.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                // The empty sets mean the expected table has no foreign keys and no indices.
                TableInfo expected = new TableInfo("walletsColor", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, "walletsColor");
                // If the found table differs in any column, nullability or key position,
                // validation fails and the open is aborted with this Expected/Found text.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "walletsColor(com.syrotra.common.walletsColor.WalletsColorEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "f2f785927064bcd5ea7ca0f57662a112", "9e662e5efb22541b856810ebcaf64945");
        // A null `configuration.name` yields an in-memory database; otherwise it is the file name
        // the factory opens.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelperCallback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public WalletsColorDao walletsColorDao() {
        WalletsColorDao walletsColorDao;
        // Double-checked locking: the fast path needs no lock once the DAO exists, and the second
        // check inside the lock keeps two racing threads from each building one.
        if (this._walletsColorDao != null) {
            return this._walletsColorDao;
        }
        synchronized (this) {
            if (this._walletsColorDao == null) {
                this._walletsColorDao = new WalletsColorDao_Impl(this);
            }
            walletsColorDao = this._walletsColorDao;
        }
        return walletsColorDao;
    }
}
