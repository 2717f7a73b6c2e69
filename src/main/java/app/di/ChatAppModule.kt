package app.di

import analytics.InAppMessagingAnalyticsAdapter
import app.inapp.InAppMessagingAnalytics
import com.cyridex.feature_subscription.worker.SyncSubscriptionsWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module
import tokens.TokenCounter
import unnamed.ChatInputState

/**
 * The application's own singletons that ChatApp resolves at start, and the background workers
 * that its WorkManager requests name.
 */
val chatAppModule = module {
    single { TokenCounter(Dispatchers.IO) }
    single { InAppMessagingAnalytics(InAppMessagingAnalyticsAdapter(get())) }
    single { FirebaseCrashlytics.getInstance() }
    single { ChatInputState(androidContext()) }
    worker { params -> SyncSubscriptionsWorker(androidContext(), params.get(), get()) }
}
