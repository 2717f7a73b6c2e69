package com.cyridex.survey.domain

import android.util.Patterns
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import storage.KeyValueStorage
import unnamed.PreferenceKey

/** Whether the main screen offers the survey: what the main screen's startup check asks. */
class SurveyInteractor(
    val preferences: KeyValueStorage,
    private val remoteConfig: ConfigManager,
) {
    /** The survey is offered for a valid link not shown yet, once enough sessions have passed. */
    fun shouldShowSurvey(): Boolean {
        if (!remoteConfig.getBoolean(ConfigKey.SURVEY_FORM_ENABLED)) return false
        val surveyUrl = remoteConfig.getString(ConfigKey.SURVEY_FORM_URL)
        return surveyUrl.isNotBlank() &&
            Patterns.WEB_URL.matcher(surveyUrl).matches() &&
            surveyUrl != preferences.getString(PreferenceKey.LAST_SURVEY_LINK) &&
            preferences.getLong(PreferenceKey.SESSION) > remoteConfig.getLong(ConfigKey.SESSIONS_FOR_SURVEY)
    }
}
