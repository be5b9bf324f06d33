// Stand-in for Realm Java (io.realm): base class of the stored model classes. An object is managed once it has been
// copied into a Realm (or read from one); deleting it removes it from its store.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements RealmModel, Serializable {
    /** The store that holds this object; null while the object is unmanaged. */
    transient RealmStore store;

    public final boolean isManaged() {
        return store != null;
    }

    /**
     * Here a removed object turns unmanaged and keeps its values, whereas in Realm it stays
     * managed but becomes invalid.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.remove(this);
    }
}
