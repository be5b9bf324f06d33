package app.splash

/** The Hilt base of the activities that import it under this name: the first commit's app.notification.jobs.InjectedActivity. */
typealias BaseActivity = app.notification.jobs.InjectedActivity
