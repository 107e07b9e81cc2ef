/*
 * Lazily creates one shared Realm handle from the default configuration. init sets that
 * configuration to schema version 12 and deletes the database whenever a migration would be
 * needed. If no default configuration exists yet, the constructor runs init with the application
 * context and tries again.
 */
package com.oblabex.cryptocyrrency.data;

import android.content.Context;

import com.oblabex.cryptocyrrency.MainApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmInstance {
    private Realm realm;
    private static RealmInstance realmInstance;

    /**
     * Not synchronized. The first call creates the instance, which then holds a Realm tied to the
     * thread that called it.
     */
    public static RealmInstance getInstance() {
        if (realmInstance == null) {
            realmInstance = new RealmInstance();
        }
        return realmInstance;
    }

    private RealmInstance() {
        try {
            this.realm = Realm.getDefaultInstance();
        } catch (IllegalStateException e) {
            RealmInstance.init(MainApplication.getAppContext());
            this.realm = Realm.getDefaultInstance();
        }
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Each call opens a new Realm reference that the caller must close.
     */
    public static Realm getThreadRealm() { return Realm.getDefaultInstance(); }

    public static void init(Context context) {
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(12)
                .deleteRealmIfMigrationNeeded()
                .build());
    }
}
