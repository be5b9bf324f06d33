package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

/**
 * Utility class for reading the data column of a content URI.
 */
public final class UriPathResolver {

    /**
     * Reads the data column of the first row that the query returns.
     *
     * @param activity the ComponentActivity to use for content resolver
     * @param uri the URI to query
     * @return the value of the data column, or null if no row was found
     */
    public static String getDataColumn(ComponentActivity activity, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // Only this column is projected, so getColumnIndexOrThrow finds it.
        final String column = MediaStore.Files.FileColumns.DATA;
        final String[] projection = new String[]{column};

        try {
            cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // A null cursor or an empty result returns null. Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                // This can be null if the column value itself is null.
                return cursor.getString(columnIndex);
            }
        } finally {
            // The cursor is closed on every path, including when getString throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
