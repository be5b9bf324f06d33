/*
 * Runs one deferred action chosen by kind on the operands first and second: settling a
 * constraint-tracking worker's future (0), indexing a changed view tree (1), forwarding a period
 * event (2), delivering a Uri to a loader request (3), or resolving a promise from a callable (4).
 */
package app.worker.constraint

import android.net.Uri
import android.util.Pair
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import async.Promise
import auth.SdkConfig
import auth.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import crash.CrashGuard
import indexing.ViewTreeIndexer
import loader.UriLoader
import playback.SourceList
import source.PeriodSource
import stub.StubOwner
import util.HashUtils
import java.util.concurrent.Callable

/**
 * first and second must have the types the chosen branch casts them to, or run throws
 * ClassCastException.
 */
class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val worker = first as ConstraintTrackingWorker
                val innerFuture = second as ListenableFuture<ListenableWorker.Result>
                // The flag check and the future update both run under worker.lock, so code
                // changing the flag under that lock cannot slip between them.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        val future = worker.future
                        val tag = ConstraintTags.tag
                        // With constraints unmet the outer future settles as Retry, and
                        // innerFuture's result is not used.
                        future.set(ListenableWorker.Result.Retry())
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }
            1 -> {
                val tree = first as String
                val owner = second as ViewTreeIndexer
                val tag = ViewTreeIndexer.TAG
                // Indexing is skipped while CrashGuard flags ViewTreeIndexer, and any throwable is
                // handed to CrashGuard instead of leaving run.
                if (!CrashGuard.isObjectCrashing(ViewTreeIndexer::class.java)) {
                    try {
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        // A null digest passes the check below, so the request is still sent.
                        val digest = HashUtils.hashBytes("MD5", bytes)
                        val refreshDate = SessionToken.refreshDate
                        val token = SessionToken.current()
                        // Only send the tree when its digest differs from the last one sent
                        if (digest == null || digest != owner.previousDigest) {
                            owner.processRequest(
                                ViewTreeIndexer.buildRequest(tree, token, SdkConfig.applicationId()),
                                digest
                            )
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(ViewTreeIndexer::class.java, t)
                    }
                }
            }
            2 -> {
                val target = first as SourceList.EventForwarder
                val pair = second as Pair<*, *>
                val frameMap = target.outer.listener
                val codePosition = pair.first as Int
                val receiverType = pair.second as PeriodSource.PeriodId
                frameMap.onForwardedEvent(codePosition, receiverType)
            }
            3 -> {
                val target = first as UriLoader.Request
                val uri = second as Uri
                // pending is cleared before deliver runs, so the request no longer reads as
                // pending during delivery.
                target.pending = false
                target.deliver(uri)
            }
            4 -> {
                val callable = first as Callable<*>
                val listener = second as Promise.Callback
                try {
                    // listener must be a Promise.Forwarder; an Exception from call or from resolve
                    // leads to reject, while an Error escapes run.
                    val result = callable.call()
                    (listener as Promise.Forwarder).outer.resolve(result)
                } catch (e: Exception) {
                    (listener as Promise.Forwarder).outer.reject(e)
                }
            }
            else -> {
                val entry = first as StubOwner.Entry
                entry.javaClass
                throw NullPointerException()
            }
        }
    }
}
