// Stand-in for Realm Java (io.realm): the real library needs native Android libraries that do not load under
// Robolectric. Marker interface of the classes the stand-in stores.
package io.realm;

public interface RealmModel {
}
