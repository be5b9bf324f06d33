// Stand-in for Realm Java (io.realm): names the Realm file (in the directory given to Realm.init) and what happens
// when it is first created or cannot be read.
package io.realm;

import java.io.File;

/**
 * Holds only the file location, deletion on migration, initial data and the two UI-thread flags;
 * Realm's builder also takes schemaVersion, migration and encryptionKey, none of which can be set
 * here.
 */
public class RealmConfiguration {
    final File directory;
    final String name;
    final boolean deleteRealmIfMigrationNeeded;
    final Realm.Transaction initialData;
    final boolean allowWritesOnUiThread;
    final boolean allowQueriesOnUiThread;

    RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        initialData = builder.initialData;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
        allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        File directory;
        String name = "default.realm";
        boolean deleteRealmIfMigrationNeeded;
        Realm.Transaction initialData;
        boolean allowWritesOnUiThread;
        boolean allowQueriesOnUiThread = true;

        public Builder() {
            directory = Realm.defaultDirectory();
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        /** A file that can no longer be read with the current model classes is deleted and started again. */
        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Runs once, in a write transaction, when the Realm file is created. */
        public Builder initialData(Realm.Transaction transaction) {
            initialData = transaction;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            allowWritesOnUiThread = allow;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            allowQueriesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
