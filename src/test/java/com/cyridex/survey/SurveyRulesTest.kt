/*
 * Checks when SurveyInteractor.shouldShowSurvey answers true, reading both parts of that answer
 * from the Koin graph of the app that Robolectric starts for the test. The graph supplies the
 * KeyValueStorage that holds the session count and the last link, and the ConfigManager that reads
 * Firebase Remote Config. config() first waits for the app's own defaults to be in place. It then
 * lays the test's values over them and waits until the new link reads back. The single test
 * changes storage and config one step at a time, so each assertion depends on the state the
 * earlier steps left.
 */
package com.cyridex.survey

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.survey.domain.SurveyInteractor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.idleUntil
import unnamed.PreferenceKey

/** When the main screen offers the survey: enabled, a valid link not shown before, past the configured sessions. */
@RunWith(RobolectricTestRunner::class)
class SurveyRulesTest {
    @After
    fun stop() = stopKoin()

    /**
     * Every caller passes survey_form_url; idleUntil returns without failing when its time runs
     * out, so a wait that never holds only slows the test.
     */
    private fun config(vararg values: Pair<String, Any>) {
        val config = GlobalContext.get().get<ConfigManager>()
        // Set once the app's own defaults stand, which would otherwise land over these.
        idleUntil { config.getLong(ConfigKey.SESSIONS_FOR_SURVEY) == 3L }
        // ConfigKey.defaults() + values gives a map in which a test's pair replaces the default of
        // the same key, so the other keys keep the app's defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + values)
        idleUntil { config.getString(ConfigKey.SURVEY_FORM_URL) == values.toMap()["survey_form_url"] }
    }

    @Test
    fun surveyIsDuePastTheSessionsForAValidEnabledLinkNotShownBefore() {
        val koin = GlobalContext.get()
        val storage = koin.get<KeyValueStorage>()
        val survey = koin.get<SurveyInteractor>()
        config("survey_form_url" to "forms.example/app-survey")
        // With SESSIONS_FOR_SURVEY at 3, session 3 is not yet due and session 4 is, so the count
        // must exceed the setting.
        storage.putLong(PreferenceKey.SESSION, 3)
        assertFalse(survey.shouldShowSurvey())
        storage.putLong(PreferenceKey.SESSION, 4)
        assertTrue(survey.shouldShowSurvey())

        // The link the survey would show is now recorded as already shown, which alone turns the
        // answer to false.
        storage.putString(PreferenceKey.LAST_SURVEY_LINK, "forms.example/app-survey")
        assertFalse(survey.shouldShowSurvey())
        // The stored last link no longer matches, so only the malformed link can refuse the survey
        // here.
        config("survey_form_url" to "not a link")
        assertFalse(survey.shouldShowSurvey())
        // A new, valid link differs from the recorded one, so only the enabled flag can refuse it.
        config("survey_form_url" to "forms.example/next-survey", "survey_form_enabled" to false)
        assertFalse(survey.shouldShowSurvey())
    }
}
