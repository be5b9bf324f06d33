// Stand-in for Firebase Storage (com.google.firebase:firebase-storage is not served, and its server can't be had
// here): own code written from the app's backup callers. The "bucket" is a local folder, firebase-storage/ under the
// app's files dir; uploads are copied into it and downloads are copied back out of it.
package com.google.firebase.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

import standin.AppContext;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final Context context;
    private final File bucket;

    private FirebaseStorage(Context context) {
        this.context = context;
        this.bucket = new File(context.getFilesDir(), "firebase-storage");
    }

    /** One instance per application (a new process, or a new test's application, gets its own). */
    @NonNull
    public static synchronized FirebaseStorage getInstance() {
        Context context = AppContext.get();
        if (instance == null || instance.context != context) {
            instance = new FirebaseStorage(context);
        }
        return instance;
    }

    /** The root of the bucket. */
    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    Context getContext() {
        return context;
    }

    File fileOf(String path) {
        return new File(bucket, path);
    }
}
