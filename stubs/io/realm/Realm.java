// Stand-in for Realm Java (io.realm): a small working object store. Objects are kept per class, queried with
// RealmQuery, changed inside write transactions (rolled back when the transaction throws) and saved to the Realm
// file on every commit, so closing and opening the Realm again, or copying the file, keeps the data.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

public class Realm implements Closeable {
    private static File defaultDirectory;

    final RealmStore store;
    final RealmConfiguration configuration;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    /** Realm files go into the app's files directory. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        defaultDirectory = context.getFilesDir();
    }

    static synchronized File defaultDirectory() {
        if (defaultDirectory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return defaultDirectory;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // A new Realm is made on every call. The library instead gives the same thread its cached,
        // reference-counted instance.
        return new Realm(RealmStore.open(configuration), configuration);
    }

    /** Deletes the Realm file; every instance on it must be closed first. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (RealmStore.isOpen(configuration.getPath())) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        // Only this one file is deleted. The library also removes the Realm's auxiliary files,
        // such as its .lock file and management folder.
        File file = new File(configuration.getPath());
        return !file.exists() || file.delete();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        store.beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancelTransaction();
            throw e;
        }
        store.commitTransaction();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // Here an object whose class has no @PrimaryKey field is simply added as a new object. The
        // library's copyToRealmOrUpdate throws IllegalArgumentException for such a class.
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        ArrayList<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        for (E object : new ArrayList<>(asList(objects))) {
            copies.add(copy(object, true));
        }
        return copies;
    }

    public void insertOrUpdate(RealmModel object) {
        copy(object, true);
    }

    /** Writes the current objects to a new file that can be opened as a Realm. */
    public void writeCopyTo(File destination) {
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        checkOpen();
        store.writeCopyTo(destination);
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            store.release();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    private static <E> List<E> asList(Iterable<E> objects) {
        ArrayList<E> list = new ArrayList<>();
        for (E object : objects) {
            list.add(object);
        }
        return list;
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        return copyObject(object, update, new IdentityHashMap<>());
    }

    /**
     * Copies an object and everything it links to into this store. An object whose class has a @PrimaryKey field
     * replaces the fields of the stored object with the same key when update is true; otherwise a stored key is an
     * error. Objects already in this store are returned as they are.
     */
    @SuppressWarnings("unchecked")
    private <E> E copyObject(E source, boolean update, IdentityHashMap<Object, Object> copies) {
        if (!(source instanceof RealmObject)) {
            throw new IllegalArgumentException("Only RealmObject subclasses can be stored: " + source.getClass());
        }
        RealmObject object = (RealmObject) source;
        if (object.store == store) {
            return source;
        }
        Object done = copies.get(source);
        if (done != null) {
            return (E) done;
        }
        Class<?> clazz = source.getClass();
        List<Field> fields = fieldsOf(clazz);
        try {
            RealmObject target = null;
            for (Field field : fields) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    Object key = field.get(source);
                    for (Object stored : store.all(clazz)) {
                        if (Objects.equals(field.get(stored), key)) {
                            if (!update) {
                                throw new IllegalArgumentException("Primary key value already exists: " + key
                                        + " ('" + clazz.getSimpleName() + "')");
                            }
                            target = (RealmObject) stored;
                            break;
                        }
                    }
                }
            }
            if (target == null) {
                java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                target = (RealmObject) constructor.newInstance();
                store.add(target);
            }
            copies.put(source, target);
            for (Field field : fields) {
                field.set(target, copyValue(field.get(source), update, copies));
            }
            return (E) target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + clazz.getName() + " into Realm", e);
        }
    }

    @SuppressWarnings("unchecked")
    private Object copyValue(Object value, boolean update, IdentityHashMap<Object, Object> copies) {
        if (value instanceof RealmObject) {
            return copyObject(value, update, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<Object>) value) {
                list.add(copyValue(element, update, copies));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    /** The stored fields of a model class: every instance field up to RealmObject. */
    static List<Field> fieldsOf(Class<?> clazz) {
        ArrayList<Field> fields = new ArrayList<>();
        // Here fields marked @Ignore are still stored. The library skips them, as it skips static
        // and transient fields.
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
