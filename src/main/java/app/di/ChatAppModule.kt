/*
 * Koin module that registers app-wide singletons and one background worker. Each single definition
 * is built when it is first requested and then reused. Plain get() arguments are resolved from
 * other definitions by type. Blocking work is given Dispatchers.IO through constructor arguments.
 */
package app.di

import analytics.InAppMessagingAnalyticsAdapter
import app.inapp.InAppMessagingAnalytics
import app.integrity.IntegrityClient
import app.integrity.NoPlayIntegrityClient
import com.cyridex.feature_subscription.worker.SyncSubscriptionsWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.ProcessLifecycleOwner
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.cyridex.lib_open_ai.tokens.impl.JTokkitTokenizer
import tokens.TokenCounter
import tokens.Tokenizer
import unnamed.ChatInputState
import unnamed.ChatModelCatalogueLoader
import unnamed.EmailProfileUpdater
import unnamed.LanguageProvider
import unnamed.LanguageSyncer
import unnamed.LocaleProvider
import unnamed.LocaleSource
import unnamed.NoCmsLocaleSource
import unnamed.AnalyticsCohortStores

/**
 * The application's own singletons that ChatApp resolves at start, and the background workers
 * that its WorkManager requests name.
 */
val chatAppModule = module {
    single { TokenCounter(Dispatchers.IO) }
    // The tokenizer is added as an observer of the process lifecycle as soon as it is created, so
    // it receives the app's lifecycle events from then on.
    single<Tokenizer> { JTokkitTokenizer(Dispatchers.IO).also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) } }
    single { InAppMessagingAnalytics(InAppMessagingAnalyticsAdapter(get())) }
    single { FirebaseCrashlytics.getInstance() }
    single { ChatInputState(androidContext()) }
    single<LanguageProvider> { LocaleProvider() }
    // Language syncs run in a scope of their own, apart from any screen's.
    single(named("language_sync_scope")) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    // The fourth argument asks for the scope by its name; without the qualifier, Koin would look
    // for an unnamed CoroutineScope definition.
    single { LanguageSyncer(get(), get(), get(), get(named("language_sync_scope"))) }
    single { EmailProfileUpdater(get(), get()) }
    single { AnalyticsCohortStores(get(), get()) }
    single { ChatModelCatalogueLoader(get(), get(), get(), Dispatchers.IO) }
    // Callers that ask for IntegrityClient or LocaleSource receive these concrete classes, so
    // replacing either means changing only its binding here.
    single<IntegrityClient> { NoPlayIntegrityClient() }
    single<LocaleSource> { NoCmsLocaleSource() }
    // params.get() takes the WorkerParameters that WorkManager supplies when it creates the
    // worker; the remaining argument comes from the container.
    worker { params -> SyncSubscriptionsWorker(androidContext(), params.get(), get()) }
}
