package com.cyridex.feature_free_messages

import testing.idleUntil
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.di.FeatureModules
import backend.BackendServer
import backend.BillingRoutes
import billing.BillingManager
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.FirebaseApp
import freemessages.FreeMessagesInteractor
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import androidx.startup.InitializationProvider
import android.os.Looper
import com.cyridex.feature_free_messages.presentation.view.CounterView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.KeyValueStorage
import unnamed.PreferenceKey

/** The free messages of an unpaid user: counted down per message and refilled once a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeMessagesTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        BackendServer.start()
        BillingRoutes.clear()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }.koin
        // As on a device: androidx.startup starts the process lifecycle, whose ON_CREATE connects
        // the billing client that the app's start observes with it.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cyridex.chat.androidx-startup")
        ProcessLifecycleOwner.get().lifecycle.addObserver(koin.get<BillingManager>())
        // The config's defaults are applied in the background, as at the app's start.
        val config = koin.get<ConfigManager>()
        idleUntil { config.getLong(ConfigKey.FREE_REQUEST_LIMIT) == 3L }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun countStartsAtTheLimitAndStopsAtZero() {
        val interactor = koin.get<FreeMessagesInteractor>()
        interactor.refreshCounter()
        // The remote default limit (free_questions) seeds the count.
        assertEquals(3, interactor.observeCounter().value)
        repeat(4) { interactor.decrementCounter() }
        assertEquals(0, interactor.observeCounter().value)
        assertEquals(0, koin.get<KeyValueStorage>().getInt(PreferenceKey.FREE_MESSAGES))
    }

    @Test
    fun resumeSeedsTheNextMidnightAndKeepsTheCountWhileRefillIsOff() {
        val storage = koin.get<KeyValueStorage>()
        val interactor = koin.get<FreeMessagesInteractor>()
        interactor.refreshCounter()
        interactor.decrementCounter()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        interactor.onResume(owner)
        val midnight = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertEquals(midnight, storage.getLong(PreferenceKey.FREE_MESSAGES_DATE))

        // The remote reset_free_limits switch is off by default, so a passed date refills nothing.
        storage.putLong(PreferenceKey.FREE_MESSAGES_DATE, System.currentTimeMillis() - 1)
        interactor.onResume(owner)
        assertEquals(2, storage.getInt(PreferenceKey.FREE_MESSAGES))
    }

    /** Each count's roll ends once, calling back its own caller only. */
    @Test
    fun counterRollCallsBackOncePerCount() {
        val counter = CounterView(RuntimeEnvironment.getApplication(), null)
        val ended = mutableListOf<Int>()
        for (count in listOf(2, 1)) {
            counter.setCountAnimated(count, animateNumber = true, animateWidth = false) { ended += count }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(listOf(2, 1), ended)
    }
}
