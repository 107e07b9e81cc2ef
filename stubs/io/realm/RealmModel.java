// Stand-in for Realm Java's io.realm.RealmModel (the native Realm runtime does not load on the JVM).
package io.realm;

public interface RealmModel {}
