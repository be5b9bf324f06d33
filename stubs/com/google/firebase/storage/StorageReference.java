// Stand-in for Firebase Storage's StorageReference: a path in the local bucket folder (see FirebaseStorage).
// Own code written from the app's backup callers; each call does its file work at once and returns a finished task.
package com.google.firebase.storage;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import standin.DoneTask;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        // Here an empty or all-slash pathString gives a reference to this same path. The library's
        // child throws IllegalArgumentException for an empty one.
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    /** Uploads the file (or content) at the Uri to this path, replacing what was there. */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        File target = storage.fileOf(path);
        try (InputStream in = openInput(uri)) {
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            File partial = new File(target.getPath() + ".part");
            try (OutputStream out = new FileOutputStream(partial)) {
                copy(in, out);
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Could not store " + path);
            }
            target.setLastModified(System.currentTimeMillis());
            StorageMetadata metadata = metadataOf(target);
            return new UploadTask(new UploadTask.TaskSnapshot(metadata), null);
        } catch (IOException | RuntimeException e) {
            return new UploadTask(null, new StorageException(StorageException.ERROR_UNKNOWN, e));
        }
    }

    /** Downloads this path into the file (or content) at the Uri. */
    @NonNull
    public FileDownloadTask getFile(@NonNull Uri destinationUri) {
        File source = storage.fileOf(path);
        if (!source.isFile()) {
            return new FileDownloadTask(null, notFound());
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = openOutput(destinationUri)) {
            long bytes = copy(in, out);
            return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(bytes), null);
        } catch (IOException | RuntimeException e) {
            return new FileDownloadTask(null, new StorageException(StorageException.ERROR_UNKNOWN, e));
        }
    }

    @NonNull
    public Task<StorageMetadata> getMetadata() {
        File file = storage.fileOf(path);
        if (!file.isFile()) return DoneTask.failure(notFound());
        return DoneTask.success(metadataOf(file));
    }

    @NonNull
    @Override
    public String toString() {
        return "local-storage:/" + path;
    }

    private StorageMetadata metadataOf(File file) {
        return new StorageMetadata(file.getName(), path, file.length(), file.lastModified());
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                new IOException("Object does not exist at location " + path));
    }

    private InputStream openInput(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = storage.getContext().getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot read " + uri);
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = storage.getContext().getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("Cannot write " + uri);
        return out;
    }

    private static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
