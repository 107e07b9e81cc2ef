// Stand-in for Realm Java's io.realm.RealmResults: a live list over the in-memory store (see Realm.java). It
// re-runs its query whenever the store has changed since it last looked.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long seen = -1;

    @SuppressWarnings("unchecked")
    RealmResults(Supplier<? extends List<?>> query) { this.query = () -> (List<E>) query.get(); }

    private List<E> rows() {
        if (seen != Realm.Store.version || rows == null) { rows = new ArrayList<>(query.get()); seen = Realm.Store.version; }
        return rows;
    }

    @Override public E get(int i) { return rows().get(i); }

    @Override public int size() { return rows().size(); }

    public boolean isLoaded() { return true; }

    public boolean load() { return true; }

    public boolean isValid() { return true; }

    public boolean isManaged() { return true; }

    public E first() { List<E> r = rows(); if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found."); return r.get(0); }

    public E last() { List<E> r = rows(); if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found."); return r.get(r.size() - 1); }

    /**
     * Queries a copy of the current rows, so results built from it stay fixed to them, unlike
     * Realm's live results.
     */
    public RealmQuery<E> where() { return new RealmQuery<>(rows()); }

    public RealmResults<E> sort(String field) { return where().sort(field).findAll(); }

    public RealmResults<E> sort(String field, Sort order) { return where().sort(field, order).findAll(); }

    public Number sum(String field) { return where().sum(field); }

    public Number max(String field) { return where().max(field); }

    public Number min(String field) { return where().min(field); }

    /**
     * Needs no write transaction here; Realm throws outside one.
     */
    public boolean deleteAllFromRealm() {
        List<E> r = new ArrayList<>(rows());
        for (E e : r) Realm.Store.delete(e);
        return !r.isEmpty();
    }
}
