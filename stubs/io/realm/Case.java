// Stand-in for Realm Java's io.realm.Case (the native Realm runtime does not load on the JVM).
package io.realm;

public enum Case { SENSITIVE, INSENSITIVE }
