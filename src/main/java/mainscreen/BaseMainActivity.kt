package mainscreen

/** The Hilt base of the activities that import it under this name (app.notification.jobs.InjectedActivity). */
typealias BaseMainActivity = app.notification.jobs.InjectedActivity
