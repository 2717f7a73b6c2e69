package com.cyridex.di

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module
import unnamed.ActivityEventBus
import unnamed.DeepLinkRouter
import unnamed.DeepLinkRouterImpl
import unnamed.FileStorage
import unnamed.FileStorageImpl
import unnamed.InAppUpdateController
import unnamed.InjectedComponent
import unnamed.InjectedService
import unnamed.SyncController

/**
 * What MainActivity resolves beside the libraries' own definitions: the on-screen activity holder,
 * the activity buses, the start sync, the deep-link router and, per activity, the update
 * controller built with that activity's launcher and snackbar anchor.
 */
val mainActivityModule = module {
    single<FileStorage> { FileStorageImpl() }
    single<InjectedService> { ActivityEventBus() }
    single<InjectedComponent> { ActivityEventBus() }
    single<DeepLinkRouter> { DeepLinkRouterImpl() }
    single { SyncController(CoroutineScope(SupervisorJob() + Dispatchers.IO)) {} }
    factory { (activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>, anchor: () -> View) ->
        InAppUpdateController(activity, launcher, anchor, get())
    }
}
