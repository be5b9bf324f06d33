// Stand-in for Firebase Storage's UploadTask (see StorageReference.putFile). Own code written from the app's callers.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(TaskSnapshot snapshot, Exception exception) {
        super(snapshot, exception);
    }

    public static class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) {
            this.metadata = metadata;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }

        /**
         * Always the full size here, whereas in Firebase this counts up as an upload progresses.
         */
        public long getBytesTransferred() {
            return metadata.getSizeBytes();
        }

        public long getTotalByteCount() {
            return metadata.getSizeBytes();
        }

        @Override
        public String toString() {
            return "UploadTask.TaskSnapshot(" + metadata.getPath() + ", " + metadata.getSizeBytes() + " bytes)";
        }
    }
}
