package app.worker.constraint

import androidx.work.Logger

/**
 * Log tag used for [ConstraintTrackingWorker] messages.
 */
object ConstraintTags {
  /**
   * The tag is built once, when ConstraintTags is first accessed.
   */
  val tag = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
