/*
 * Log tag for WorkConstraintsTracker, built once from WorkLogger.tagWithPrefix.
 */
package y2

import t2.WorkLogger

val WorkConstraintsTrackerTag: String = WorkLogger.tagWithPrefix("WorkConstraintsTracker")
