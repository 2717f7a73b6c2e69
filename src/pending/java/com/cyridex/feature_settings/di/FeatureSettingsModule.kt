/*
 * Wires the settings feature into Koin: one view model definition, a shared debug delegate, a set
 * of repository and use-case singletons that each wrap one data source, storage or provider, and a
 * tracker built per request. Resolution runs top-down: asking for SettingsViewModel pulls in the
 * delegate, which pulls in the repository singletons, which fetch their sources from other
 * modules. Every type fetched with get but not defined here, such as KeyValueStorage or
 * PlanDataSource, must come from another loaded module, or resolution fails when it is first
 * requested.
 */
package com.cyridex.feature_settings.di

import android.os.Build
import com.cyridex.feature_settings.presentation.SettingsViewModel
import com.cyridex.feature_settings.presentation.delegates.DebugSettingsViewmodelDelegate
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import trackers.AnalyticsTracker
import settingsdomain.AppSettingsRepository
import settingsdomain.BalanceRepository
import settingsdomain.CategoryRepository
import settingsdomain.CheckHasPinnedUseCase
import settingsdomain.HistoryItem
import settingsdomain.PlanRepository
import settingsdomain.PlanStatusRepository
import settingsdomain.PurchaseRepository
import settingsdomain.SubscriptionRepository
import settingsdomain.TakePhotoArgs
import settingsdomain.ThemeSettingsRepository
import settingsdomain.WebApiEnvRepository
import settingsdomain.ChatSettingsSavedStateRepository
import subscriptioncheck.CheckHasSubscriptionUseCase
import applanguage.GetAppLanguageUseCase
import profileemail.GetProfileEmailUseCase
import whatsnew.CheckHasWhatsNewUseCase
import followup.ChatFollowUpRepository
import followup.CheckFollowUpEnabledUseCase
import followup.CheckFollowUpSwitchVisibleUseCase
import analytics.AnalyticsManager
import dma.DmaManager
import storage.KeyValueStorage
import webapienv.WebApiEnvProvider
import chatdata.ChatDataRepository
import plans.PlanDataSource
import categories.CategoryDataSource
import purchases.PurchaseDataSource
import debugtracking.DebugAnalyticsTracker
import com.cyridex.feature_settings.domain.impl.AppSettingsRepositoryImpl
import com.cyridex.feature_settings.domain.impl.BalanceRepositoryImpl
import com.cyridex.feature_settings.domain.impl.CategoryRepositoryImpl
import com.cyridex.feature_settings.domain.impl.ChatSettingsSavedStateRepositoryImpl
import com.cyridex.feature_settings.domain.impl.CheckHasPinnedUseCaseImpl
import com.cyridex.feature_settings.domain.impl.HistoryItemImpl
import com.cyridex.feature_settings.domain.impl.PlanRepositoryImpl
import com.cyridex.feature_settings.domain.impl.PlanStatusRepositoryImpl
import com.cyridex.feature_settings.domain.impl.PurchaseRepositoryImpl
import com.cyridex.feature_settings.domain.impl.SubscriptionRepositoryImpl
import com.cyridex.feature_settings.domain.impl.TakePhotoArgsImpl
import com.cyridex.feature_settings.domain.impl.ThemeSettingsRepositoryImpl
import com.cyridex.feature_settings.domain.impl.WebApiEnvRepositoryImpl

/**
 * createdAtStart = false keeps every single here lazy, so a missing dependency shows up only when
 * something first resolves it, not when Koin starts.
 */
val featureSettingsModule: Module = module(createdAtStart = false) {

    // A new SettingsViewModel is built for each view model owner. Package name, device model and
    // OS release are read once at construction, and the instance keeps those values for its
    // lifetime.
    viewModel {
        // The dispatcher is passed in from this definition, so the view model runs its work on
        // whatever dispatcher is given here.
        SettingsViewModel(
            defaultDispatcher = Dispatchers.Default,
            appPackageName = androidContext().packageName,
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            recoveryAnalyticsTracker = get<AnalyticsTracker>(),
            checkHasSubscriptionUseCase = get<CheckHasSubscriptionUseCase>(),
            getAppLanguageUseCase = get<GetAppLanguageUseCase>(),
            checkFollowUpSwitchVisibleUseCase = get<CheckFollowUpSwitchVisibleUseCase>(),
            checkFollowUpEnabledUseCase = get<CheckFollowUpEnabledUseCase>(),
            chatFollowUpRepository = get<ChatFollowUpRepository>(),
            checkHasWhatsNewUseCase = get<CheckHasWhatsNewUseCase>(),
            checkHasPinnedUseCase = get<CheckHasPinnedUseCase>(),
            debugSettingsViewmodelDelegate = get<DebugSettingsViewmodelDelegate>(),
            dmaManager = get<DmaManager>(),
            getProfileEmail = get<GetProfileEmailUseCase>(),
        )
    }

    // Registered as a single, so every SettingsViewModel gets the same delegate instance, and any
    // state it keeps outlives each view model. Each argument is resolved by the type given to get;
    // the parameter name plays no part in choosing the binding.
    single {
        DebugSettingsViewmodelDelegate(
            analyticsTracker = get<DebugAnalyticsTracker>(),
            planRepository = get<PlanRepository>(),
            planStatusRepository = get<PlanStatusRepository>(),
            webApiEnvRepository = get<WebApiEnvRepository>(),
            balanceRepository = get<BalanceRepository>(),
            historyRepository = get<HistoryItem>(),
            subscriptionRepository = get<SubscriptionRepository>(),
            categoryRepository = get<CategoryRepository>(),
            purchaseRepository = get<PurchaseRepository>(),
            themeSettingsRepository = get<ThemeSettingsRepository>(),
            appSettingsRepository = get<TakePhotoArgs>(),
            chatSettings = get<AppSettingsRepository>(),
            chatDataRepository = get<ChatSettingsSavedStateRepository>(),
            defaultDispatcher = Dispatchers.Default,
        )
    }

    // Bound under the interface type, so callers must ask for PlanRepository; a request for
    // PlanRepositoryImpl itself finds no definition. The same rule holds for every typed single
    // below.
    single<PlanRepository> {
        PlanRepositoryImpl(
            get<PlanDataSource>(),
        )
    }

    // Resolves the same PlanDataSource type as PlanRepository above.
    single<PlanStatusRepository> {
        PlanStatusRepositoryImpl(
            get<PlanDataSource>(),
        )
    }

    // HistoryItem and CategoryRepository both draw on CategoryDataSource.
    single<HistoryItem> {
        HistoryItemImpl(
            get<CategoryDataSource>(),
        )
    }

    single<CategoryRepository> {
        CategoryRepositoryImpl(
            get<CategoryDataSource>(),
        )
    }

    // The purchase and subscription repositories both read from PurchaseDataSource.
    single<PurchaseRepository> {
        PurchaseRepositoryImpl(
            get<PurchaseDataSource>(),
        )
    }

    single<SubscriptionRepository> {
        SubscriptionRepositoryImpl(
            get<PurchaseDataSource>(),
        )
    }

    // The four bindings from here through ChatSettingsSavedStateRepository each wrap
    // KeyValueStorage and differ only in the implementation class placed over it.
    single<ThemeSettingsRepository> {
        ThemeSettingsRepositoryImpl(
            get<KeyValueStorage>(),
        )
    }

    single<TakePhotoArgs> {
        TakePhotoArgsImpl(
            get<KeyValueStorage>(),
        )
    }

    single<AppSettingsRepository> {
        AppSettingsRepositoryImpl(
            get<KeyValueStorage>(),
        )
    }

    single<ChatSettingsSavedStateRepository> {
        ChatSettingsSavedStateRepositoryImpl(
            get<KeyValueStorage>(),
        )
    }

    // The pinned check is built over ChatDataRepository, which another module must supply.
    single<CheckHasPinnedUseCase> {
        CheckHasPinnedUseCaseImpl(
            get<ChatDataRepository>(),
        )
    }

    // The web API environment and balance repositories are both built over WebApiEnvProvider.
    single<WebApiEnvRepository> {
        WebApiEnvRepositoryImpl(
            get<WebApiEnvProvider>(),
        )
    }

    single<BalanceRepository> {
        BalanceRepositoryImpl(
            get<WebApiEnvProvider>(),
        )
    }

    // Unlike single, factory builds a fresh AnalyticsTracker around the AnalyticsManager on every
    // get, so each SettingsViewModel receives its own tracker.
    factory {
        AnalyticsTracker(
            get<AnalyticsManager>(),
        )
    }
}
