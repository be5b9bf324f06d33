package base

/** The Hilt base of the activities that import it under this name (app.notification.jobs.InjectedActivity). */
typealias BaseActivity = app.notification.jobs.InjectedActivity
