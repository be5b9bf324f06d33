/*
 * Declares two cached providers and the SwitchingProvider branches that build them. Id 18 wraps
 * the application context after a null check. Id 19 takes the local data source and remote config
 * operations from the component's other providers. DoubleCheck.provider makes the first get()
 * build the instance and later calls reuse it.
 */
package app.di

// Left out of the build: the two bindings of the first commit's graph that nothing in the app reads (no class of
// theirs exists). Kept here unchanged.

import helper.ContextHelper
import helperimpl.ContextHelperImpl

import repository.LocalConfigRepository

import repositoryimpl.LocalConfigRepositoryImpl


    @JvmField
    var contextHelperProvider: Provider<ContextHelper> =
        DoubleCheck.provider(SwitchingProvider<ContextHelper>(this, 18))

    @JvmField
    var localConfigRepositoryProvider: Provider<LocalConfigRepository> =
        DoubleCheck.provider(SwitchingProvider<LocalConfigRepository>(this, 19))

                18 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    ContextHelperImpl(context) as T
                }
                19 -> {
                    val localDataSource = component.localDataSourceProvider.get()
                    val remoteConfigOperations = component.remoteConfigOperationsProvider.get()
                    LocalConfigRepositoryImpl(localDataSource, remoteConfigOperations) as T
                }
