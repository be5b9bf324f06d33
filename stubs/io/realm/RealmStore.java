// Stand-in for Realm Java (io.realm): the objects of one Realm file, kept per class in memory and written to the
// file (Java serialization of all tables) when a write transaction commits. Every Realm instance opened on the same
// file shares one store until the last one is closed.
package io.realm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> OPEN = new HashMap<>();

    final String path;
    final ReentrantLock lock = new ReentrantLock();
    final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    private LinkedHashMap<String, ArrayList<RealmObject>> tables = new LinkedHashMap<>();
    private byte[] committed;
    private boolean inTransaction;
    private int openCount;
    /** Grows with every commit; live results compare it to know when to run their query again. */
    volatile long version;

    private RealmStore(String path) {
        this.path = path;
    }

    static RealmStore open(RealmConfiguration config) {
        boolean created = false;
        RealmStore store;
        synchronized (OPEN) {
            store = OPEN.get(config.getPath());
            if (store == null) {
                store = new RealmStore(config.getPath());
                created = store.load(config);
                OPEN.put(store.path, store);
            }
            store.openCount++;
        }
        if (created) {
            Realm realm = new Realm(store, config);
            if (config.initialData != null) {
                realm.executeTransaction(config.initialData);
            } else {
                store.lock.lock();
                try {
                    store.writeFile();
                } finally {
                    store.lock.unlock();
                }
            }
        }
        return store;
    }

    static boolean isOpen(String path) {
        synchronized (OPEN) {
            return OPEN.containsKey(path);
        }
    }

    void release() {
        synchronized (OPEN) {
            if (--openCount == 0) {
                OPEN.remove(path);
            }
        }
    }

    /** Reads the file; returns true when there was none and the store starts empty. */
    private boolean load(RealmConfiguration config) {
        File file = new File(path);
        if (file.exists()) {
            try {
                committed = Files.readAllBytes(file.toPath());
                tables = decode(committed);
                return false;
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                if (!config.deleteRealmIfMigrationNeeded) {
                    throw new IllegalStateException("Migration is required for " + path, e);
                }
                file.delete();
                tables = new LinkedHashMap<>();
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private LinkedHashMap<String, ArrayList<RealmObject>> decode(byte[] bytes) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            LinkedHashMap<String, ArrayList<RealmObject>> read = (LinkedHashMap<String, ArrayList<RealmObject>>) in.readObject();
            for (ArrayList<RealmObject> table : read.values()) {
                for (RealmObject object : table) {
                    object.store = this;
                }
            }
            return read;
        }
    }

    private byte[] encode() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(tables);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + path, e);
        }
    }

    private void writeFile() {
        committed = encode();
        writeBytes(new File(path), committed);
    }

    private static void writeBytes(File file, byte[] bytes) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    void beginTransaction() {
        lock.lock();
        if (inTransaction) {
            lock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        inTransaction = true;
    }

    void commitTransaction() {
        try {
            writeFile();
            version++;
        } finally {
            inTransaction = false;
            lock.unlock();
        }
        // Listeners for every result on this file run right here on the committing thread, before
        // commitTransaction returns, whereas Realm posts each notification to the listener's own
        // Looper thread.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** Puts back the objects as they were at the last commit. */
    void cancelTransaction() {
        try {
            try {
                // Rollback builds new objects from the last committed bytes, so objects read
                // earlier keep the cancelled changes and are no longer the stored ones, whereas
                // Realm's managed objects show the committed values again.
                tables = committed == null ? new LinkedHashMap<>() : decode(committed);
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Could not roll back " + path, e);
            }
            version++;
        } finally {
            inTransaction = false;
            lock.unlock();
        }
    }

    boolean isInTransaction() {
        return inTransaction && lock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void writeCopyTo(File destination) {
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        lock.lock();
        try {
            writeBytes(destination, encode());
        } finally {
            lock.unlock();
        }
    }

    /** A copy of the stored objects of one class, in insertion order. */
    @SuppressWarnings("unchecked")
    <E> List<E> all(Class<E> clazz) {
        // Readers on other threads wait here while a write transaction is open, whereas Realm
        // readers never wait for writers.
        lock.lock();
        try {
            ArrayList<RealmObject> table = tables.get(clazz.getName());
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        } finally {
            lock.unlock();
        }
    }

    void add(RealmObject object) {
        tables.computeIfAbsent(object.getClass().getName(), k -> new ArrayList<>()).add(object);
        object.store = this;
    }

    void remove(RealmObject object) {
        ArrayList<RealmObject> table = tables.get(object.getClass().getName());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        object.store = null;
    }
}
