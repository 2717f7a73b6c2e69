package com.cyridex.chat

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.cyridex.feature_subscription.worker.SyncSubscriptionsWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionMapper
import unnamed.ActionSource
import unnamed.AnalyticsEvent
import unnamed.AnalyticsSource
import unnamed.AppConfig
import unnamed.AppInitializer
import unnamed.BackgroundStartJob
import unnamed.BillingClientWrapper
import unnamed.BitmapDecoder
import unnamed.ChatInputState
import unnamed.ConfigBuilder
import unnamed.CrashReporter
import unnamed.CredentialSession
import unnamed.DeferredStartJob
import unnamed.EventSink3
import unnamed.HashBlocklist
import unnamed.ImageLoaderProvider
import unnamed.IntegrityCheckEvent
import unnamed.KoinApp
import unnamed.KoinContext
import unnamed.KoinStartedException
import unnamed.ListenerManager
import unnamed.LocaleSource
import unnamed.MemoryCacheFactory
import unnamed.NetworkRequestCompat
import unnamed.NetworkRequirement
import unnamed.PeriodicRequest
import unnamed.PeriodicWorkPolicy
import unnamed.PreferenceKey
import unnamed.ProcessStartJob
import unnamed.PurchaseOwner
import unnamed.ReactiveSourceCombiner
import unnamed.ScopedListener
import unnamed.SerializableMarker
import unnamed.StatePair
import unnamed.SubscriptionTracker
import unnamed.SvgAwareDecoder
import unnamed.TokenStore
import unnamed.ToolRegistry
import unnamed.TrackerListener
import unnamed.UniqueWorkUpdater
import unnamed.WorkChain
import unnamed.WorkConstraints
import unnamed.WorkPolicy
import unnamed.koinScope

class ChatApp : Application(), ImageLoaderProvider {
    /**
     * Each dependency below is resolved from Koin on first access, so none may be read before Koin
     * is started in onCreate. SYNCHRONIZED makes concurrent first reads resolve it once.
     */
    private val preferences: AnalyticsSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(AnalyticsSource::class, null, null)
    }
    private val analytics: EventSink3 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(EventSink3::class, null, null)
    }
    private val appInitializer: BillingClientWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(BillingClientWrapper::class, null, null)
    }
    private val sessionManager: ActionSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(ActionSource::class, null, null)
    }
    private val consentManager: ScopedListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(ScopedListener::class, null, null)
    }
    private val remoteConfig: SerializableMarker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(SerializableMarker::class, null, null)
    }
    private val tokenStore: TokenStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(TokenStore::class, null, null)
    }
    private val subscriptionTracker: SubscriptionTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(SubscriptionTracker::class, null, null)
    }
    private val crashReporter: CrashReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(CrashReporter::class, null, null)
    }
    private val syncScheduler: ChatInputState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(ChatInputState::class, null, null)
    }
    private val cohortCoordinator: StatePair by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(StatePair::class, null, null)
    }
    private val resourceManager: LocaleSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinScope().get(LocaleSource::class, null, null)
    }

    override fun newImageLoader(context: Context): PurchaseOwner {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService("activity") as ActivityManager).getMemoryInfo(memoryInfo)
        // Devices with more than 5 GiB of RAM get a larger share for the memory cache
        val memoryCachePercent = if (memoryInfo.totalMem <= 5L * 1024 * 1024 * 1024) 0.1 else 0.2
        return ConfigBuilder(context).apply {
            memoryCacheLazy = lazy(MemoryCacheFactory(context, memoryCachePercent))
            toolRegistry = ToolRegistry.Builder().apply {
                factories.add(ActionMapper(SvgAwareDecoder.Factory(), 1))
                factories.add(ActionMapper(BitmapDecoder.Factory(), 1))
            }.build()
        }.build()
    }

    override fun onCreate() {
        super.onCreate()
        // This must run before AppConfig.getInstance() is used further down.
        AppConfig.initialize(this)

        // Start dependency injection; only one application may be started
        val appDeclaration = AppInitializer(this, 0)
        // Setting the global instance, running the declaration and creating eager instances all
        // happen under one lock, so a second start cannot interleave and throws instead.
        synchronized(KoinContext) {
            val koinApplication = KoinApp()
            if (KoinContext.koin != null) {
                throw KoinStartedException("A Koin Application has already been started")
            }
            KoinContext.koin = koinApplication.koin
            appDeclaration.invoke(koinApplication)
            // Eager instances are created only after the declaration has run, so they can resolve
            // what it declares.
            koinApplication.koin.createEagerInstances()
        }

        // Lifecycle observers
        ProcessLifecycleOwner.get().lifecycle.let { registry ->
            registry.addObserver(appInitializer)
            // These reads trigger the lazy Koin lookups, so they must stay after the Koin start
            // above.
            registry.addObserver(sessionManager)
            registry.addObserver(consentManager)
            registry.addObserver(remoteConfig)
        }

        val tracker = subscriptionTracker
        val firebasePort = AppConfig.getInstance().get(ReactiveSourceCombiner::class.java) as ReactiveSourceCombiner
        val listenerManager = firebasePort.dawn
        val clickListener = TrackerListener(tracker)
        // Each listener instance is both the map key and the wrapped entry, so each of the three
        // maps gets its own instance.
        listenerManager.clickListeners.put(clickListener, ListenerManager.ClickEntry(clickListener))
        val impressionListener = TrackerListener(tracker)
        listenerManager.impressionListeners.put(impressionListener, ListenerManager.ImpressionEntry(impressionListener))
        val dismissListener = TrackerListener(tracker)
        listenerManager.dismissListeners.put(dismissListener, ListenerManager.DismissEntry(dismissListener))

        // About a fifth of installs are put into the full analytics cohort
        if (!preferences.contains(PreferenceKey.IS_FULL_COHORT_ANALYTICS)) {
            // The range is inclusive, so 20 of the 100 possible values (1 to 20) select the full
            // cohort.
            val value = (1..100).random()
            val isFullCohort = value <= 20
            // The draw happens only while the key is absent, so a later launch keeps the stored
            // result.
            preferences.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, isFullCohort)
            analytics.setUserProperty(IntegrityCheckEvent(
                eventName = "analytics_share",
                parameters = if (isFullCohort) "full_analytics" else "limited"
            ))
        }

        val coordinator = cohortCoordinator
        // This check runs on every launch and sets the flag true in coordinator.cohortStore
        // whatever the random draw stored.
        if (HashBlocklist.isBlocked(coordinator.qualityService.preferences.getString(PreferenceKey.PROFILE_EMAIL))) {
            coordinator.cohortStore.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
        }

        // Written once, so it keeps the first launch's time.
        if (!preferences.contains(PreferenceKey.FIRST_LAUNCH_TIMESTAMP)) {
            preferences.putLong(PreferenceKey.FIRST_LAUNCH_TIMESTAMP, System.currentTimeMillis())
        }

        val session = preferences.getLong(PreferenceKey.SESSION)
        // A stored count of zero is the only case that logs first_launch, so it is logged once per
        // install.
        if (session == 0L) {
            analytics.logEvent(AnalyticsEvent("first_launch"))
        }
        // onCreate runs once per process, so this counts process starts rather than screen visits.
        preferences.putLong(PreferenceKey.SESSION, session + 1)

        syncScheduler.start()

        // This job runs on the IO dispatcher alongside the rest of onCreate, so it must not rely
        // on the steps below having finished.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.IO, block = ProcessStartJob(this))

        // Daily subscription sync that needs a network connection
        val requestBuilder = PeriodicRequest.Builder(SyncSubscriptionsWorker::class.java, 1L, TimeUnit.DAYS)
        val constraintsBuilder = WorkConstraints.Builder()
        constraintsBuilder.networkType = NetworkRequirement.CONNECTED
        constraintsBuilder.networkRequest = NetworkRequestCompat()
        val contentUriTriggers = constraintsBuilder.contentUriTriggers.toSet()
        val constraints = WorkConstraints(
            constraintsBuilder.networkRequest,
            constraintsBuilder.networkType,
            constraintsBuilder.requiresCharging,
            constraintsBuilder.requiresDeviceIdle,
            constraintsBuilder.requiresBatteryNotLow,
            constraintsBuilder.requiresStorageNotLow,
            constraintsBuilder.contentUpdateDelayMillis,
            constraintsBuilder.contentMaxDelayMillis,
            contentUriTriggers
        )
        requestBuilder.workSpec.constraints = constraints
        val syncRequest = requestBuilder.build()
        val workManager = CredentialSession.getInstance(this)
        // The policy is always KEEP, so the update branch is never taken
        if (PeriodicWorkPolicy.KEEP == PeriodicWorkPolicy.UPDATE) {
            UniqueWorkUpdater.enqueueUpdate(workManager, syncRequest)
        } else {
            // With the unique name and KEEP, enqueueing on every launch leaves an already
            // scheduled sync in place.
            WorkChain(workManager, "daily_sync", WorkPolicy.KEEP, listOf(syncRequest)).enqueue()
        }

        // Both jobs are launched concurrently, so the order of these two lines does not fix the
        // order in which they run.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.IO, block = BackgroundStartJob(this))
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.IO, block = DeferredStartJob(this))
    }

    companion object {
        const val INITIAL_VERSION = 0
    }
}
