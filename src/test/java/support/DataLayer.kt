package support

import android.content.Context
import app.core.TodoInitializer
import app.datasource.AssetsDataSource
import app.datasource.BackupStorage
import app.datasource.FirebaseAuthDataSource
import app.datasource.PreferencesDataStore
import app.datasource.RemoteConfigSource
import app.rating.ToDoListRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.realm.Realm
import io.realm.RealmConfiguration
import v4.LocalDataSourceImpl

/**
 * The data layer as the app's graph (app.di.AppComponent, ids 5 to 12) builds it: the Realm with its initial data,
 * the Realm data source over it and the repository over every data source.
 */
object DataLayer {

    fun openRealm(context: Context): Realm {
        // Realm.init has to come before any configuration is built or any instance is fetched.
        Realm.init(context)
        val configuration = RealmConfiguration.Builder()
            .initialData(TodoInitializer(1))
            .allowWritesOnUiThread(true)
            .allowQueriesOnUiThread(true)
            .build()
        // Realm runs the initial data only when it creates the file, so reopening an existing file
        // adds no second copy.
        return Realm.getInstance(configuration)
    }

    fun repository(context: Context, realm: Realm): ToDoListRepositoryImpl = ToDoListRepositoryImpl(
        LocalDataSourceImpl(realm, context),
        PreferencesDataStore(context),
        RemoteConfigSource(FirebaseRemoteConfig.getInstance()),
        FirebaseAuthDataSource(FirebaseAuth.getInstance(), context),
        BackupStorage(context),
        AssetsDataSource(context)
    )
}
