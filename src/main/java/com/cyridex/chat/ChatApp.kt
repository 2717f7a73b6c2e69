/*
 * Bootstraps the application process: it initializes Firebase, starts Koin, and only then reads
 * the lazily injected fields, which all resolve from Koin's global context. onCreate wires process
 * lifecycle observers and in-app messaging listeners, and settles stored first-run values:
 * analytics cohort, first-launch time and session count. Longer work then goes to IO coroutines
 * and a unique daily WorkManager job. The class is also Coil's singleton image loader factory,
 * sizing its memory cache from device RAM.
 */
package com.cyridex.chat

import analytics.AnalyticsManager
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import billing.BillingManager
import app.inapp.InAppMessagingAnalytics
import app.integrity.IntegrityClient
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.memory.MemoryCache
import coil3.svg.SvgDecoder
import com.cyridex.feature_subscription.worker.SyncSubscriptionsWorker
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import storage.KeyValueStorage
import tokens.TokenCounter
import unnamed.AnalyticsEvent
import unnamed.AppInitializer
import unnamed.BackgroundStartJob
import unnamed.ChatInputState
import unnamed.ChatModelCatalogueLoader
import unnamed.DeferredStartJob
import unnamed.HashBlocklist
import unnamed.LanguageSyncer
import unnamed.LocaleSource
import unnamed.PreferenceKey
import unnamed.ProcessStartJob
import unnamed.AnalyticsCohortStores
import unnamed.TrackerListener
import userproperty.UserProperty

class ChatApp : Application(), SingletonImageLoader.Factory {
    /**
     * Each delegate looks up its instance in Koin's global context on first read and caches it;
     * the synchronized mode lets only one thread run the lookup. Reading any of them before
     * startKoin in onCreate makes GlobalContext.get() throw.
     */
    internal val preferences: KeyValueStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(KeyValueStorage::class, null, null)
    }
    private val analytics: AnalyticsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(AnalyticsManager::class, null, null)
    }
    private val appInitializer: BillingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(BillingManager::class, null, null)
    }
    private val tokenCounter: TokenCounter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(TokenCounter::class, null, null)
    }
    private val modelCatalogueLoader: ChatModelCatalogueLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(ChatModelCatalogueLoader::class, null, null)
    }
    private val languageSyncer: LanguageSyncer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(LanguageSyncer::class, null, null)
    }
    internal val integrityClient: IntegrityClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(IntegrityClient::class, null, null)
    }
    private val inAppMessagingAnalytics: InAppMessagingAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(InAppMessagingAnalytics::class, null, null)
    }
    internal val crashReporter: FirebaseCrashlytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(FirebaseCrashlytics::class, null, null)
    }
    private val syncScheduler: ChatInputState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(ChatInputState::class, null, null)
    }
    private val cohortStores: AnalyticsCohortStores by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(AnalyticsCohortStores::class, null, null)
    }
    internal val localeSource: LocaleSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get(LocaleSource::class, null, null)
    }

    /**
     * Coil calls this to build its singleton loader. A device reporting 8 GiB has totalMem
     * 8,589,934,592, above the 5,368,709,120 threshold, so it gets 0.2; exactly 5 GiB stays at
     * 0.1. Decoders are tried in the order added, so SVG sources reach SvgDecoder before the
     * bitmap decoder.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService("activity") as ActivityManager).getMemoryInfo(memoryInfo)
        // Devices with more than 5 GiB of RAM get a larger share for the memory cache
        val memoryCachePercent = if (memoryInfo.totalMem <= 5L * 1024 * 1024 * 1024) 0.1 else 0.2
        return ImageLoader.Builder(context).apply {
            memoryCache { MemoryCache.Builder().maxSizePercent(context, memoryCachePercent).build() }
            components {
                add(SvgDecoder.Factory())
                add(BitmapFactoryDecoder.Factory())
            }
        }.build()
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase is initialized first so the FirebaseInAppMessaging.getInstance() call below
        // finds a default app.
        FirebaseApp.initializeApp(this)

        // Start dependency injection; only one application may be started
        val appDeclaration = AppInitializer(this, 0)
        // Setting the global instance, running the declaration and creating eager instances all
        // happen under one lock, so a second start cannot interleave and throws instead. Eager
        // instances are created only after the declaration has run, so they can resolve what it
        // declares.
        GlobalContext.startKoin(appDeclaration)

        // Lifecycle observers
        ProcessLifecycleOwner.get().lifecycle.let { registry ->
            registry.addObserver(appInitializer)
            // These run on the main thread, as onCreate does, which LifecycleRegistry requires;
            // each added observer is brought up to the process lifecycle's current state.
            registry.addObserver(tokenCounter)
            registry.addObserver(modelCatalogueLoader)
            registry.addObserver(languageSyncer)
        }

        // The lazy property is read once here, so all three listeners wrap the same tracker.
        val tracker = inAppMessagingAnalytics
        val listenerManager = FirebaseInAppMessaging.getInstance()
        // Each of the three registrations gets its own listener instance.
        val clickListener = TrackerListener(tracker)
        listenerManager.addClickListener(clickListener)
        val impressionListener = TrackerListener(tracker)
        listenerManager.addImpressionListener(impressionListener)
        val dismissListener = TrackerListener(tracker)
        listenerManager.addDismissListener(dismissListener)

        // About a fifth of installs are put into the full analytics cohort
        if (!preferences.contains(PreferenceKey.IS_FULL_COHORT_ANALYTICS)) {
            // The draw is 1 to 100 inclusive, so 1 to 20 give a full cohort: 20 of 100 outcomes.
            // Because the flag is written only when absent, the draw and the user property happen
            // once while the key stays stored.
            val value = (1..100).random()
            val isFullCohort = value <= 20
            preferences.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, isFullCohort)
            analytics.setUserProperty(UserProperty(
                name = "analytics_share",
                value = if (isFullCohort) "full_analytics" else "limited"
            ))
        }

        val stores = cohortStores
        // This check runs on every launch and sets the flag true in stores.cohortStore
        // whatever the random draw stored.
        if (HashBlocklist.isBlockedText(stores.emailProfileUpdater.preferences.getString(PreferenceKey.PROFILE_EMAIL))) {
            stores.cohortStore.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
        }

        // Written only when missing, so it keeps the time of the first launch.
        if (!preferences.contains(PreferenceKey.FIRST_LAUNCH_TIMESTAMP)) {
            preferences.putLong(PreferenceKey.FIRST_LAUNCH_TIMESTAMP, System.currentTimeMillis())
        }

        // When the stored count reads 0 the first_launch event fires; the count then becomes 1, so
        // later launches skip the event and each launch adds one.
        val session = preferences.getLong(PreferenceKey.SESSION)
        if (session == 0L) {
            analytics.trackEvent(AnalyticsEvent("first_launch"))
        }
        preferences.putLong(PreferenceKey.SESSION, session + 1)

        syncScheduler.start()

        // ProcessLifecycleOwner's lifecycle is never destroyed, so this scope lives as long as the
        // process; launch returns at once and onCreate does not wait for ProcessStartJob.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.IO, block = ProcessStartJob(this))

        // Daily subscription sync that needs a network connection
        val requestBuilder = PeriodicWorkRequest.Builder(SyncSubscriptionsWorker::class.java, 1L, TimeUnit.DAYS)
        val constraintsBuilder = Constraints.Builder()
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
        val constraints = constraintsBuilder.build()
        requestBuilder.setConstraints(constraints)
        val syncRequest = requestBuilder.build()
        val workManager = WorkManager.getInstance(this)
        // With KEEP, an already enqueued "daily_sync" request stays and this one is dropped, so
        // running this on every launch does not restart the one-day period.
        workManager.enqueueUniquePeriodicWork("daily_sync", ExistingPeriodicWorkPolicy.KEEP, syncRequest)

        // Both jobs run concurrently with ProcessStartJob on the same scope, with no ordering
        // among the three.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.IO, block = BackgroundStartJob(this))
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.IO, block = DeferredStartJob(this))
    }

    companion object {
        const val INITIAL_VERSION = 0
    }
}
