// Stand-in for Realm Java's io.realm.RealmList: a plain list held by the in-memory store (see Realm.java).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {}

    @SafeVarargs
    public RealmList(E... items) { for (E e : items) add(e); }

    public RealmList(Collection<? extends E> items) { super(items); }

    public E first() { return isEmpty() ? null : get(0); }

    public E last() { return isEmpty() ? null : get(size() - 1); }

    public boolean isManaged() { return false; }

    public boolean isValid() { return true; }

    public RealmQuery<E> where() { return new RealmQuery<>(this); }

    public void deleteAllFromRealm() { for (Object o : new ArrayList<>(this)) Realm.Store.delete(o); clear(); }
}
