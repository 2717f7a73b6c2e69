/*
 * Koin module that builds the settings view model and the ad settings view model, and registers
 * two singletons. Most SettingsViewModel arguments come from the container with get(). Some
 * helpers are built inline, so each view model creation gets fresh instances of them, unlike the
 * singletons. The version name and the debuggable flag are read from the Android context at
 * creation time.
 */
package com.cyridex.feature_settings.di

import android.content.pm.ApplicationInfo
import app.analytics.tracking.EventLogger
import app.providers.SupportUrlBuilder
import app.system.DateFormatFactory
import com.cyridex.feature_settings.domain.impl.CheckHasPinnedUseCaseImpl
import com.cyridex.feature_settings.presentation.ContextAdSettingsStateProducer
import com.cyridex.feature_settings.presentation.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import auth.HasProfileEmailUseCase
import unnamed.ChatLimitChecker
import unnamed.ChatModelResolver
import unnamed.EventLogger3
import unnamed.ProMessageCounter
import unnamed.ConsentInfoProvider
import unnamed.GenerationStatusSource
import unnamed.ImageRepository
import unnamed.ProfileEmailSource
import unnamed.SettingsInteractor
import unnamed.UserInfoProvider

/** The settings screen's view model (SettingsFragment's), the ad settings' (ContextAdSettingsFragment's) and the sources it reads; the debug row shows in debuggable builds. */
val settingsScreenModule = module {
    // SettingsViewModel's arguments are positional, so this list must follow its parameter order
    // exactly; the two Dispatchers.IO fill its first two parameters.
    viewModel {
        val context = androidContext()
        // versionName can be null, and orEmpty turns that into "". The debug flag works as (flags
        // and FLAG_DEBUGGABLE) != 0, because an infix call binds tighter than !=.
        SettingsViewModel(
            Dispatchers.IO,
            Dispatchers.IO,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            get(),
            SupportUrlBuilder(get(), get(), get(), get(), EventLogger(get()), DateFormatFactory),
            UserInfoProvider(get()),
            get(),
            GenerationStatusSource(get()),
            get(),
            get(),
            ChatModelResolver(get(), ChatLimitChecker(get(), get(), get(), get(), EventLogger3(get()), ProMessageCounter(get())), HasProfileEmailUseCase(get())),
            get(),
            ConsentInfoProvider(),
            ProfileEmailSource(get()),
            get(),
            get(),
            get(),
            get(),
            get(),
            context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            get(),
            context.packageName,
            CheckHasPinnedUseCaseImpl(get()),
            get(),
        )
    }
    // A view model entry, so each owner gets its own state producer over the ContextAdsManager
    // from the container.
    viewModel { ContextAdSettingsStateProducer(get()) }
    // Singletons: every injection of SettingsInteractor or ImageRepository in this graph gets the
    // same instance.
    single { SettingsInteractor(get(), get()) }
    single { ImageRepository() }
}
