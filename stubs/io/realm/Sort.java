// Stand-in for Realm Java's io.realm.Sort (the native Realm runtime does not load on the JVM).
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
