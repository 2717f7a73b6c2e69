/*
 * Holds the chosen source and target languages, mirrors their names onto the
 * TranslateLanguageSwitch captions, and keeps the tags in key-value storage. onCreate loads the
 * supported list first; findLanguageByTag searches only that list, so setLanguages and the picker
 * callbacks work only after it. Every change goes through selectFromLanguage or selectToLanguage
 * and is then reported through onLanguagesChanged. onDestroy clears both selections and drops the
 * listener.
 */
package translation.language

import analytics.AnalyticsTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cyridex.feature_translator.presentation.TranslateLanguageSwitch
import java.util.Locale
import language.Language
import locale.OnboardingLocalSource
import locale.OnboardingRemoteSource
import locale.OnboardingRepository
import unnamed.PreferenceKey

class TranslationLanguagePresenter(
    private val getLanguageListUseCase: OnboardingRepository,
    private val getLatestSelectedLanguages: OnboardingLocalSource,
    private val saveLatestSelectedLanguages: OnboardingRemoteSource,
    private val analyticsAdapter: AnalyticsTracker,
) : DefaultLifecycleObserver {
    var languageSwitch: TranslateLanguageSwitch? = null
    var fromLanguage: Language? = null
    var toLanguage: Language? = null
    var onLanguagesChanged: ((String?, String?) -> Unit)? = null

    private var languages: List<Language> = emptyList()

    /**
     * Returns null for any tag not in the loaded list, which covers every tag before onCreate
     * runs.
     */
    fun findLanguageByTag(tag: String?): Language? = languages.firstOrNull { it.languageTag == tag }

    fun persistAndNotify() {
        val fromTag = fromLanguage?.languageTag
        val toTag = toLanguage?.languageTag

        // A missing side is written as an empty string rather than skipped, so both keys are
        // always written.
        saveLatestSelectedLanguages.keyValueStorage.putString(PreferenceKey.LATEST_FROM_LANGUAGE_TAG, fromTag.orEmpty())
        saveLatestSelectedLanguages.keyValueStorage.putString(PreferenceKey.LATEST_TO_LANGUAGE_TAG, toTag.orEmpty())

        onLanguagesChanged?.invoke(fromLanguage?.languageTag, toLanguage?.languageTag)
    }

    fun selectFromLanguage(language: Language?) {
        // Uses Language equality, so choosing the same language again leaves the caption
        // untouched.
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
        languages = getLanguageListUseCase.getSupportedLanguages()
        // The last chosen pair, else the detected source and the device's language.
        if (fromLanguage == null && toLanguage == null) {
            val storage = getLatestSelectedLanguages.keyValueStorage
            // The device's language code, such as "de", is passed as the default for the target
            // only.
            setLanguages(storage.getString(PreferenceKey.LATEST_FROM_LANGUAGE_TAG), storage.getString(PreferenceKey.LATEST_TO_LANGUAGE_TAG, Locale.getDefault().language))
        }
    }

    /** A tag that no language has leaves the source detected and the target the first language. */
    fun setLanguages(fromTag: String?, toTag: String?) {
        // Example with a list of A (hasNoLocale), B and C: fromTag null and toTag C's tag give A
        // and C, while toTag A's tag is rejected and B becomes the target.
        selectFromLanguage(findLanguageByTag(fromTag) ?: languages.firstOrNull())
        selectToLanguage(findLanguageByTag(toTag)?.takeUnless { it.hasNoLocale } ?: languages.firstOrNull { !it.hasNoLocale })
        // Reports the pair without storing it, unlike persistAndNotify.
        onLanguagesChanged?.invoke(getFromLanguageTag(), getToLanguageTag())
    }

    fun getFromLanguageName(): String? = fromLanguage?.displayName

    fun getToLanguageName(): String? = toLanguage?.displayName

    fun getFromLanguageTag(): String? = fromLanguage?.languageTag

    fun getToLanguageTag(): String? = toLanguage?.languageTag

    /** Opens the list for the source language; the choice is stored and handed on. */
    fun notifyFromLanguage() {
        languageSwitch?.showLanguagePicker(getFromLanguageTag(), true) { tag ->
            selectFromLanguage(findLanguageByTag(tag))
            persistAndNotify()
        }
    }

    fun notifyToLanguage() {
        // False opens the target picker; a tag not in the list sets the target to null.
        languageSwitch?.showLanguagePicker(getToLanguageTag(), false) { tag ->
            selectToLanguage(findLanguageByTag(tag))
            persistAndNotify()
        }
    }

    /** A detected source cannot become the target, so it is not swapped. */
    fun swapLanguages() {
        val from = fromLanguage ?: return
        if (from.hasNoLocale) return
        // Both sides change before persisting, so storage and the listener see the swapped pair; a
        // null target becomes a null source.
        selectFromLanguage(toLanguage)
        selectToLanguage(from)
        persistAndNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        selectFromLanguage(null)
        selectToLanguage(null)
        onLanguagesChanged = null
    }
}
