// Stand-in for Realm Java's io.realm.Realm (io.realm:realm-android-library): its native core does not load on the
// JVM host, so this is a small in-memory object store with the members the app calls. Objects are kept per class;
// a @PrimaryKey field replaces the object with the same key; nested RealmObjects and RealmLists of them are stored
// too (as Realm stores links); queries (RealmQuery) read fields by name through reflection, dotted paths follow links
// and @LinkingObjects back links. Transactions run on the calling thread under one lock.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;

public class Realm {
    private static RealmConfiguration defaultConfiguration;
    private boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess { void onSuccess(); }

        interface OnError { void onError(Throwable error); }
    }

    /**
     * Does nothing in this stub, whereas Realm.init also sets a default configuration; here
     * getDefaultInstance throws until setDefaultConfiguration has been called.
     */
    public static void init(Context context) {}

    public static void setDefaultConfiguration(RealmConfiguration c) { defaultConfiguration = c; }

    public static RealmConfiguration getDefaultConfiguration() { return defaultConfiguration; }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null)
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        // Each call gives a new instance over the one process-wide store, whereas Realm caches one
        // instance per thread and counts references; here close marks only this object.
        return new Realm();
    }

    public static Realm getInstance(RealmConfiguration c) { return new Realm(); }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) { checkOpen(); return new RealmQuery<>(type); }

    public void close() { closed = true; }

    public boolean isClosed() { return closed; }

    public boolean isInTransaction() { return inTransaction; }

    public void refresh() {}

    public void beginTransaction() { checkOpen(); Store.LOCK.lock(); inTransaction = true; }

    public void commitTransaction() { inTransaction = false; Store.version++; Store.LOCK.unlock(); }

    /**
     * Keeps every change made in the transaction, unlike Realm, which discards them.
     */
    public void cancelTransaction() { commitTransaction(); }

    public void executeTransaction(Transaction t) {
        beginTransaction();
        // The finally block commits even when execute throws, so earlier changes stay; Realm
        // cancels the transaction before rethrowing.
        try { t.execute(this); } finally { commitTransaction(); }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction t) { return executeTransactionAsync(t, null, null); }

    public RealmAsyncTask executeTransactionAsync(Transaction t, Transaction.OnSuccess ok) { return executeTransactionAsync(t, ok, null); }

    public RealmAsyncTask executeTransactionAsync(Transaction t, Transaction.OnError err) { return executeTransactionAsync(t, null, err); }

    /** Runs the transaction now; the callback is posted to the caller's looper as Realm does. */
    public RealmAsyncTask executeTransactionAsync(Transaction t, Transaction.OnSuccess ok, Transaction.OnError err) {
        Throwable failure = null;
        // Runs the transaction synchronously on the calling thread; Realm runs it on a background
        // thread.
        try { new Realm().executeTransaction(t); } catch (RuntimeException e) { failure = e; }
        final Throwable f = failure;
        Runnable done = () -> { if (f == null && ok != null) ok.onSuccess(); else if (f != null && err != null) err.onError(f); };
        if (Looper.myLooper() != null) new Handler(Looper.myLooper()).post(done); else done.run();
        return new RealmAsyncTask();
    }

    public void insertOrUpdate(RealmModel o) { checkTx(); Store.put(o); }

    public void insertOrUpdate(Collection<? extends RealmModel> items) { checkTx(); for (RealmModel o : items) Store.put(o); }

    /**
     * Replaces an object with the same primary key, where Realm's insert throws on a duplicate
     * key.
     */
    public void insert(RealmModel o) { insertOrUpdate(o); }

    public void insert(Collection<? extends RealmModel> items) { insertOrUpdate(items); }

    public <E extends RealmModel> E copyToRealmOrUpdate(E o) { checkTx(); return Store.put(o); }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> items) {
        checkTx();
        List<E> out = new ArrayList<>();
        for (E o : items) out.add(Store.put(o));
        return out;
    }

    /**
     * Also updates on a duplicate primary key, where Realm's copyToRealm throws.
     */
    public <E extends RealmModel> E copyToRealm(E o) { return copyToRealmOrUpdate(o); }

    public <E extends RealmModel> E createObject(Class<E> type) { return createObject(type, null); }

    public <E extends RealmModel> E createObject(Class<E> type, Object primaryKey) {
        checkTx();
        try {
            E o = type.getDeclaredConstructor().newInstance();
            Field pk = Store.primaryKey(type);
            // A missing key for a class that has one, or a key for a class without one, is
            // accepted here; Realm throws in both cases.
            if (pk != null && primaryKey != null) pk.set(o, primaryKey);
            return Store.put(o);
        } catch (ReflectiveOperationException e) { throw new IllegalArgumentException(e); }
    }

    /**
     * Copies unmanaged objects too, where Realm accepts only valid managed ones.
     */
    public <E extends RealmModel> E copyFromRealm(E o) { return Store.copy(o, new IdentityHashMap<>(), false); }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> items) {
        List<E> out = new ArrayList<>();
        IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
        for (E o : items) out.add(Store.copy(o, seen, false));
        return out;
    }

    /**
     * Here and in deleteAll the removed objects are not marked deleted, so isValid stays true on
     * them, unlike Realm.
     */
    public void delete(Class<? extends RealmModel> type) { checkTx(); Store.table(type).clear(); }

    public void deleteAll() { checkTx(); Store.TABLES.clear(); }

    private void checkOpen() { if (closed) throw new IllegalStateException("This Realm instance has already been closed."); }

    private void checkTx() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /** The process-wide object store. */
    static final class Store {
        static final java.util.concurrent.locks.ReentrantLock LOCK = new java.util.concurrent.locks.ReentrantLock();
        static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
        static final Set<Object> DELETED = Collections.newSetFromMap(new WeakHashMap<>());
        static long version;

        static synchronized List<Object> table(Class<?> type) { return TABLES.computeIfAbsent(type, k -> new ArrayList<>()); }

        static synchronized List<Object> snapshot(Class<?> type) { return new ArrayList<>(table(type)); }

        static synchronized boolean isStored(Object o) {
            for (Object x : table(o.getClass())) if (x == o) return true;
            return false;
        }

        static synchronized boolean wasDeleted(Object o) { return DELETED.contains(o); }

        static synchronized void delete(Object o) {
            if (o == null) return;
            table(o.getClass()).removeIf(x -> x == o);
            DELETED.add(o);
            version++;
        }

        static Field primaryKey(Class<?> type) {
            for (Field f : fields(type)) if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) return f;
            return null;
        }

        static List<Field> fields(Class<?> type) {
            List<Field> out = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                    f.setAccessible(true);
                    out.add(f);
                }
            return out;
        }

        /** Stores a copy of o (replacing the object with the same primary key) and returns the stored object. */
        @SuppressWarnings("unchecked")
        static synchronized <E> E put(E o) {
            if (o == null) return null;
            if (isStored(o)) return o;
            E stored = copy(o, new IdentityHashMap<>(), true);
            version++;
            return stored;
        }

        /** Copies o field by field; with store=true the copy and every object it links are put in the store. */
        @SuppressWarnings("unchecked")
        static <E> E copy(E o, IdentityHashMap<Object, Object> seen, boolean store) {
            if (o == null) return null;
            if (seen.containsKey(o)) return (E) seen.get(o);
            if (store && isStored(o)) return o;
            try {
                Class<?> type = o.getClass();
                java.lang.reflect.Constructor<?> ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
                E c = (E) ctor.newInstance();
                seen.put(o, c);
                for (Field f : fields(type)) {
                    io.realm.annotations.LinkingObjects link = f.getAnnotation(io.realm.annotations.LinkingObjects.class);
                    if (link != null) {
                        if (store) { final Object target = c; f.set(c, new RealmResults<>(() -> backLinks(target, f, link.value()))); }
                        continue;
                    }
                    Object v = f.get(o);
                    if (v instanceof RealmModel) v = copy(v, seen, store);
                    else if (v instanceof RealmList) {
                        RealmList<Object> l = new RealmList<>();
                        for (Object e : (RealmList<?>) v) l.add(e instanceof RealmModel ? copy(e, seen, store) : e);
                        v = l;
                    }
                    f.set(c, v);
                }
                if (store) {
                    List<Object> t = table(type);
                    Field pk = primaryKey(type);
                    int at = -1;
                    if (pk != null) {
                        Object key = pk.get(c);
                        for (int i = 0; i < t.size() && at < 0; i++) if (Objects.equals(pk.get(t.get(i)), key)) at = i;
                    }
                    if (at >= 0) t.set(at, c); else t.add(c);
                }
                return c;
            } catch (ReflectiveOperationException e) { throw new IllegalArgumentException("Cannot copy " + o.getClass(), e); }
        }

        /** Values found at a dotted field path of o (lists and back links are followed element by element). */
        static List<Object> values(Object o, String path) {
            List<Object> current = new ArrayList<>(Collections.singletonList(o));
            for (String name : path.split("\\.")) {
                List<Object> next = new ArrayList<>();
                for (Object x : current) {
                    if (x == null) continue;
                    Field f = field(x.getClass(), name);
                    io.realm.annotations.LinkingObjects link = f.getAnnotation(io.realm.annotations.LinkingObjects.class);
                    if (link != null) { next.addAll(backLinks(x, f, link.value())); continue; }
                    Object v;
                    try { v = f.get(x); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                    if (v instanceof Collection) next.addAll((Collection<?>) v); else next.add(v);
                }
                current = next;
            }
            return current;
        }

        static List<Object> backLinks(Object target, Field f, String fieldName) {
            java.lang.reflect.Type t = f.getGenericType();
            Class<?> owner = (Class<?>) ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()[0];
            List<Object> out = new ArrayList<>();
            for (Object x : snapshot(owner))
                for (Object v : values(x, fieldName)) if (v == target) { out.add(x); break; }
            return out;
        }

        static Field field(Class<?> type, String name) {
            for (Field f : fields(type)) if (f.getName().equals(name)) return f;
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
        }
    }
}
