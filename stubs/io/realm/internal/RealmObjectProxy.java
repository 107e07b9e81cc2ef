// Stand-in for Realm Java's generated-proxy interface (the in-memory store makes no proxies, so no object is one).
package io.realm.internal;

public interface RealmObjectProxy { void realm$injectObjectContext(); }
