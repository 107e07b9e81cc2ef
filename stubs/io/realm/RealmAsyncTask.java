// Stand-in for Realm Java's io.realm.RealmAsyncTask (the in-memory store runs transactions at once).
package io.realm;

public class RealmAsyncTask {
    public void cancel() {}

    public boolean isCancelled() { return false; }
}
