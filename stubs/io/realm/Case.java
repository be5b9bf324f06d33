// Stand-in for Realm Java (io.realm): string comparison mode of RealmQuery.contains.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
