// Stand-in for Realm Java's io.realm.RealmQuery over the in-memory store (see Realm.java): conditions on fields
// (dotted paths follow links; a path through a list matches when any element matches), sort, distinct, aggregates.
package io.realm;

import java.util.*;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<?> type;
    private final List<?> base;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Class<?> type) { this.type = type; this.base = null; }

    /**
     * Queries a copy of the list taken now, so later changes to the list or the store never show
     * up in its results, unlike Realm's live queries.
     */
    RealmQuery(List<?> base) { this.type = null; this.base = new ArrayList<>(base); }

    private RealmQuery<E> add(String field, Predicate<Object> valueTest) {
        boolean negate = negateNext;
        negateNext = false;
        conditions.add(o -> {
            boolean any = false;
            for (Object v : Realm.Store.values(o, field)) if (valueTest.test(v)) { any = true; break; }
            return negate != any;
        });
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        return a.toString().compareTo(b.toString());
    }

    public RealmQuery<E> not() { negateNext = true; return this; }

    public RealmQuery<E> equalTo(String field, Object value) { return add(field, v -> same(v, value)); }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return add(field, v -> v != null && (casing == Case.SENSITIVE ? v.equals(value) : v.toString().equalsIgnoreCase(value)));
    }

    public RealmQuery<E> notEqualTo(String field, Object value) { negateNext = !negateNext; return equalTo(field, value); }

    public RealmQuery<E> in(String field, Object[] values) { return add(field, v -> { for (Object x : values) if (same(v, x)) return true; return false; }); }

    /**
     * Also accepts strings and other values, compared by toString, where Realm allows these
     * comparisons only on numeric and date fields.
     */
    public RealmQuery<E> greaterThan(String field, Object value) { return add(field, v -> v != null && compare(v, value) > 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Object value) { return add(field, v -> v != null && compare(v, value) >= 0); }

    public RealmQuery<E> lessThan(String field, Object value) { return add(field, v -> v != null && compare(v, value) < 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, Object value) { return add(field, v -> v != null && compare(v, value) <= 0); }

    public RealmQuery<E> contains(String field, String value) { return add(field, v -> v != null && v.toString().contains(value)); }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(field, v -> v != null && (casing == Case.SENSITIVE ? v.toString().contains(value) : v.toString().toLowerCase().contains(value.toLowerCase())));
    }

    public RealmQuery<E> beginsWith(String field, String value) { return add(field, v -> v != null && v.toString().startsWith(value)); }

    public RealmQuery<E> isNull(String field) { return add(field, Objects::isNull); }

    public RealmQuery<E> isNotNull(String field) { return add(field, Objects::nonNull); }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmQuery<E> sort(String field, Sort order) { sortFields.add(field); sortOrders.add(order); return this; }

    public RealmQuery<E> distinct(String field) { distinctFields.add(field); return this; }

    @SuppressWarnings("unchecked")
    private List<E> run() {
        List<Object> rows = new ArrayList<>();
        for (Object o : base != null ? base : Realm.Store.snapshot(type)) {
            boolean ok = true;
            for (Predicate<Object> c : conditions) if (!c.test(o)) { ok = false; break; }
            if (ok) rows.add(o);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> keys = new HashSet<>();
            rows.removeIf(o -> {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) key.add(Realm.Store.values(o, f));
                return !keys.add(key);
            });
        }
        if (!sortFields.isEmpty()) {
            rows.sort((a, b) -> {
                for (int i = 0; i < sortFields.size(); i++) {
                    List<Object> va = Realm.Store.values(a, sortFields.get(i)), vb = Realm.Store.values(b, sortFields.get(i));
                    int c = compare(va.isEmpty() ? null : va.get(0), vb.isEmpty() ? null : vb.get(0));
                    if (c != 0) return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
                }
                return 0;
            });
        }
        return (List<E>) rows;
    }

    public RealmResults<E> findAll() { return new RealmResults<>(this::run); }

    /**
     * Runs the query synchronously and returns loaded results, unlike Realm, whose async results
     * start unloaded.
     */
    public RealmResults<E> findAllAsync() { return findAll(); }

    public RealmResults<E> findAllSorted(String field, Sort order) { return sort(field, order).findAll(); }

    public RealmResults<E> findAllSorted(String field) { return sort(field).findAll(); }

    public E findFirst() { List<E> r = run(); return r.isEmpty() ? null : r.get(0); }

    public long count() { return run().size(); }

    private List<Double> numbers(String field) {
        List<Double> out = new ArrayList<>();
        for (Object o : run()) for (Object v : Realm.Store.values(o, field)) if (v instanceof Number) out.add(((Number) v).doubleValue());
        return out;
    }

    /**
     * Always gives a Double, while Realm gives a Long for integer fields; max and min below do the
     * same.
     */
    public Number sum(String field) { double s = 0; for (double d : numbers(field)) s += d; return s; }

    public Number max(String field) { List<Double> n = numbers(field); return n.isEmpty() ? null : Collections.max(n); }

    public Number min(String field) { List<Double> n = numbers(field); return n.isEmpty() ? null : Collections.min(n); }

    public double average(String field) { List<Double> n = numbers(field); return n.isEmpty() ? 0 : sum(field).doubleValue() / n.size(); }
}
