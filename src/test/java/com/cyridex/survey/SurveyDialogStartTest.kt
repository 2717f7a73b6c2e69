package com.cyridex.survey

import android.content.Intent
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction
import com.cyridex.survey.presentation.SurveyDialogFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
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

/** The survey dialog over the main screen: it remembers the survey it showed and opens it. */
@RunWith(RobolectricTestRunner::class)
class SurveyDialogStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theSurveyDialogRemembersItsLinkAndOpensTheSurvey() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        // The survey's link comes from the remote config.
        Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>("survey_form_url" to "forms.example/app-survey"))
        idleUntil { Firebase.remoteConfig.getString("survey_form_url").isNotEmpty() }
        main.viewModel.sendAction(MainScreenAction.NavigateToSurveyAction)
        val dialog = app.await<SurveyDialogFragment>()
        val storage = GlobalContext.get().get<KeyValueStorage>()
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
