// Stand-in for Firebase Storage's StorageMetadata: what the local bucket knows of a stored file.
// Own code written from the app's backup callers.
package com.google.firebase.storage;

public class StorageMetadata {
    private final String name;
    private final String path;
    private final long sizeBytes;
    private final long updatedTimeMillis;

    StorageMetadata(String name, String path, long sizeBytes, long updatedTimeMillis) {
        this.name = name;
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.updatedTimeMillis = updatedTimeMillis;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public long getUpdatedTimeMillis() {
        return updatedTimeMillis;
    }
}
