package source

import app.data.contract.AppRepository

/**
 * Holds the repository that the selected-theme use case reads the theme list from (AppComponent's
 * WidgetDataSource).
 */
class TaskDataSource(val repository: AppRepository)
