package com.cyridex.survey

import android.content.Intent
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.survey.presentation.SurveyDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.idleUntil
import unnamed.PreferenceKey
import whatsnew.CheckWhatsNewRequiredUseCase

/** A due survey opens over the main screen by itself: the dialog remembers the survey it showed and opens it. */
@RunWith(RobolectricTestRunner::class)
class SurveyDialogStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aDueSurveyOpensOverTheMainScreenRemembersItsLinkAndOpensTheSurvey() {
        val koin = GlobalContext.get()
        val config = koin.get<ConfigManager>()
        // The survey's link comes from the remote config; it is due past the configured sessions,
        // and the news of this version were shown in an earlier session. Set once the app's own defaults stand.
        idleUntil { config.getLong(ConfigKey.SESSIONS_FOR_SURVEY) == 3L }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("survey_form_url" to "forms.example/app-survey"))
        idleUntil { config.getString(ConfigKey.SURVEY_FORM_URL).isNotEmpty() }
        koin.get<KeyValueStorage>().putLong(PreferenceKey.SESSION, 4)
        runBlocking { koin.get<CheckWhatsNewRequiredUseCase>()() }
        val app = StartedApp.start()
        val dialog = app.await<SurveyDialogFragment>()
        val storage = koin.get<KeyValueStorage>()
        idleUntil { storage.getString(PreferenceKey.LAST_SURVEY_LINK).isNotEmpty() }
        assertEquals("forms.example/app-survey", storage.getString(PreferenceKey.LAST_SURVEY_LINK))

        dialog.requireView().clickText("Take the survey")
        idleUntil { app.fragment<SurveyDialogFragment>() == null }
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // A link without a scheme opens over https.
        assertEquals("https://forms.example/app-survey", opened.dataString)
    }
}
