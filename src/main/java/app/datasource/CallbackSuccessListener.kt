package app.datasource

import com.google.android.gms.tasks.OnSuccessListener

/**
 * The success listener of the db download (DownloadDbContinuation).
 */
typealias CallbackSuccessListener<T> = OnSuccessListener<T>
