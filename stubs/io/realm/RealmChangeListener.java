// Stand-in for Realm Java (io.realm): called after each committed write transaction of the Realm a result belongs to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
