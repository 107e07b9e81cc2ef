/*
 * Builds the SQLite database behind the phone-number store. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the single PhoneEntity table,
 * and createInvalidationTracker watches that table for changes. clearAllTables empties it, and
 * phonesDao lazily makes the one PhonesDao_Impl shared by callers.
 */
package com.syrotra.common.phones.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database (the form Room 2.2.5 generates for PhonesDB): one table PhoneEntity, one row per phone number.
 */
public final class PhonesDB_Impl extends PhonesDB {
    /**
     * Set once under the lock in phonesDao(); volatile, so the unlocked read sees a fully built
     * instance.
     */
    private volatile PhonesDao _phonesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The two strings passed after the delegate let RoomOpenHelper recognise
        // the stored schema's identity hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // phoneNum is the primary key and NOT NULL, so each number is stored at most once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneEntity` (`phoneNum` TEXT NOT NULL, `uploadedAt` INTEGER NOT NULL, PRIMARY KEY(`phoneNum`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A fixed row id combined with INSERT OR REPLACE keeps exactly one identity-hash
                // row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '473049af66688f9668b76594a5460ed7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops every stored phone; registered callbacks are then told through
                // onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `PhoneEntity`");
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
                // The database reference and invalidation tracking are set up before any
                // callback's onOpen runs.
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
                // Expected layout: two non-null columns, phoneNum at primary-key position 1 and
                // uploadedAt at 0 (not in the key), with no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsPhoneEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsPhoneEntity.put("phoneNum", new TableInfo.Column("phoneNum", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoneEntity.put("uploadedAt", new TableInfo.Column("uploadedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPhoneEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPhoneEntity = new TableInfo("PhoneEntity", _columnsPhoneEntity, _foreignKeysPhoneEntity, _indicesPhoneEntity);
                final TableInfo _existingPhoneEntity = TableInfo.read(_db, "PhoneEntity");
                // A mismatch, for example uploadedAt stored as TEXT, yields an invalid result
                // whose message shows the expected and found layouts, and the open fails.
                if (!_infoPhoneEntity.equals(_existingPhoneEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PhoneEntity(com.syrotra.common.phones.data.db.PhoneEntity).\n Expected:\n" + _infoPhoneEntity + "\n Found:\n" + _existingPhoneEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "473049af66688f9668b76594a5460ed7", "f1e542fc97543149bb3d400ec632b217");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the PhoneEntity table is tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PhoneEntity");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If execSQL throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PhoneEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoints the WAL, then runs VACUUM to shrink the file, but only outside any
            // still-open outer transaction, because VACUUM cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PhonesDao phonesDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // recheck under the lock stops two threads from each creating one.
        if (_phonesDao != null) {
            return _phonesDao;
        }
        synchronized (this) {
            if (_phonesDao == null) {
                _phonesDao = new PhonesDao_Impl(this);
            }
            return _phonesDao;
        }
    }
}
