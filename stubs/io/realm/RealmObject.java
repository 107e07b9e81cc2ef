// Stand-in for Realm Java's io.realm.RealmObject: objects of the in-memory store (see Realm.java).
// "Managed" means the object is the one held by the store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public final boolean isManaged() { return Realm.Store.isStored(this); }

    public final boolean isValid() { return !Realm.Store.wasDeleted(this); }

    public final void deleteFromRealm() { Realm.Store.delete(this); }

    public static boolean isManaged(RealmModel o) { return o instanceof RealmObject && ((RealmObject) o).isManaged(); }

    public static boolean isValid(RealmModel o) { return !(o instanceof RealmObject) || ((RealmObject) o).isValid(); }

    public static void deleteFromRealm(RealmModel o) { Realm.Store.delete(o); }
}
