// Stand-in for Realm Java (io.realm): the live result of a query. It runs its query again after every commit of its
// Realm, so it always shows the stored objects, like Realm's auto-updating results.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> items;
    private long version = -1;
    private final Map<RealmChangeListener<RealmResults<E>>, Runnable> listeners = new IdentityHashMap<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private synchronized List<E> items() {
        RealmStore store = query.store();
        if (items == null || version != store.version || store.isInTransaction()) {
            version = store.version;
            items = query.evaluate();
        }
        return items;
    }

    @Override
    public E get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(items()).iterator();
    }

    public boolean deleteAllFromRealm() {
        RealmStore store = query.store();
        store.checkInTransaction();
        List<E> current = query.evaluate();
        for (E object : current) {
            store.remove((RealmObject) object);
        }
        return !current.isEmpty();
    }

    /**
     * This stub accepts both a null listener and a thread without a Looper, whereas Realm throws
     * IllegalArgumentException for the first and IllegalStateException for the second.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Runnable runnable = () -> listener.onChange(this);
        synchronized (listeners) {
            listeners.put(listener, runnable);
        }
        query.store().listeners.add(runnable);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Runnable runnable;
        synchronized (listeners) {
            runnable = listeners.remove(listener);
        }
        if (runnable != null) {
            query.store().listeners.remove(runnable);
        }
    }
}
