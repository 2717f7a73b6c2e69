/*
 * Starts Koin, giving it the application as its Android context and loading the modules that
 * appModules() returns.
 */
package com.cyridex.di

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

object DiInitializer {

    fun initializeApp(application: Application) {
        startKoin {
            androidContext(application)
            modules(appModules())
        }
    }
}
