package app.di

import android.util.Log
import com.sollatra.todolist.ToDoList
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Listener qui prévient le dépôt des tâches une fois le SDK publicitaire initialisé.
 */
class AdsInitListener(@JvmField val app: ToDoList) :
    OnInitializationCompleteListener {

    /**
     * Runs once the ads SDK reports it has started; the status it passes is not read.
     */
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("ToDoAds", "TodoList App - Ads initialized")

        // Requires injectApplication to have set the repository before the SDK finishes starting.
        val repository = app.toDoListRepository
        repository.onAdsInitialized()
    }
}
