package translation.language

import analytics.AnalyticsTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cyridex.feature_translator.presentation.TranslateLanguageSwitch
import language.Language
import unnamed.PreferenceKey
import usecase.OnboardingLocalSource
import usecase.OnboardingRemoteSource
import usecase.OnboardingRepository

class TranslationLanguagePresenter(
    private val getLanguageListUseCase: OnboardingRepository,
    private val getLatestSelectedLanguages: OnboardingLocalSource,
    private val saveLatestSelectedLanguages: OnboardingRemoteSource,
    private val analyticsAdapter: AnalyticsTracker,
) : DefaultLifecycleObserver {
    /**
     * Optional view; every caption update is skipped while it is null.
     */
    var languageSwitch: TranslateLanguageSwitch? = null
    var fromLanguage: Language? = null
    var toLanguage: Language? = null
    var onLanguagesChanged: ((String?, String?) -> Unit)? = null

    /**
     * Empty until onCreate loads the list, so lookups before then return null.
     */
    private var languages: List<Language> = emptyList()

    /**
     * Returns the first language whose tag equals tag; a null tag matches only a language with a
     * null tag.
     */
    fun findLanguageByTag(tag: String?): Language? = languages.firstOrNull { it.languageTag == tag }

    /**
     * Stores both tags, null included, before notifying, so a listener reading storage sees the
     * new pair.
     */
    fun persistAndNotify() {
        val fromTag = fromLanguage?.languageTag
        val toTag = toLanguage?.languageTag

        saveLatestSelectedLanguages.storage.putString(PreferenceKey.LATEST_FROM_LANGUAGE_TAG, fromTag)
        saveLatestSelectedLanguages.storage.putString(PreferenceKey.LATEST_TO_LANGUAGE_TAG, toTag)

        onLanguagesChanged?.invoke(fromLanguage?.languageTag, toLanguage?.languageTag)
    }

    fun selectFromLanguage(language: Language?) {
        // Reassigning an equal language does nothing, so the caption is not redrawn.
        if (fromLanguage != language) {
            fromLanguage = language
            languageSwitch?.setFromButtonCaption(fromLanguage?.displayName)
        }
    }

    fun selectToLanguage(language: Language?) {
        if (toLanguage != language) {
            toLanguage = language
            languageSwitch?.setToButtonCaption(toLanguage?.displayName)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        languages = getLanguageListUseCase.execute()
    }

    /**
     * Clears both selections and the callback so nothing outlives the owner; captions are reset to
     * null first.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        selectFromLanguage(null)
        selectToLanguage(null)
        onLanguagesChanged = null
    }
}
