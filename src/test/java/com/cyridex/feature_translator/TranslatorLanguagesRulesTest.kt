/*
 * Checks the translator's language pair against the real key-value storage under Robolectric.
 * presenter() wires the repository and both sources to the same storage. It then moves an owner's
 * lifecycle to CREATED so the presenter's lifecycle callbacks run before its getters are used. The
 * test writes the stored tags first, then builds the presenter and checks names, tags and stored
 * values after a swap.
 */
package com.cyridex.feature_translator

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import locale.OnboardingLocalSource
import locale.OnboardingRemoteSource
import locale.OnboardingRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storageimpl.KeyValueStorageImpl
import translation.language.TranslationLanguagePresenter
import unnamed.AnalyticsEvent
import unnamed.PreferenceKey
import userproperty.UserProperty

/** The translator's language pair: kept between chats, swapped only when the source is a language of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslatorLanguagesRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One storage instance is shared by the presenter's sources and the test, so a write on either
     * side is seen by the other.
     */
    private val storage = KeyValueStorageImpl(app)

    private fun presenter(): TranslationLanguagePresenter {
        val analytics = object : AnalyticsManager {
            override fun trackEvent(event: AnalyticsEvent) {}
            override fun setUserProperty(userProperty: UserProperty) {}
        }
        return TranslationLanguagePresenter(
            OnboardingRepository(storage, app.resources), OnboardingLocalSource(storage, app.resources),
            OnboardingRemoteSource(storage), AnalyticsTracker(analytics),
        ).also { presenter ->
            val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
            owner.lifecycle.addObserver(presenter)
            // Reaching CREATED dispatches the create event to the presenter registered just above.
            owner.lifecycle.currentState = Lifecycle.State.CREATED
        }
    }

    @Test
    fun theStoredPairComesBackAndSwapsButADetectedSourceStays() {
        // Written before presenter() is called, so the presenter finds this pair when it is
        // created.
        storage.putString(PreferenceKey.LATEST_FROM_LANGUAGE_TAG, "de")
        storage.putString(PreferenceKey.LATEST_TO_LANGUAGE_TAG, "fr")
        val presenter = presenter()
        assertEquals("German" to "French", presenter.getFromLanguageName() to presenter.getToLanguageName())

        presenter.swapLanguages()
        assertEquals("fr" to "de", presenter.getFromLanguageTag() to presenter.getToLanguageTag())
        // The swap is stored as well: the new target, de, is what a later chat will read back.
        assertEquals("de", storage.getString(PreferenceKey.LATEST_TO_LANGUAGE_TAG))

        // A detected source is no target: the pair stays; an unknown tag falls back to it.
        presenter.setLanguages("xx", "es")
        presenter.swapLanguages()
        assertEquals("Detect language" to "Spanish", presenter.getFromLanguageName() to presenter.getToLanguageName())
    }
}
