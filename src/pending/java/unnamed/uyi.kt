/*
 * Resolves the source and target languages for the view model. Tags passed in win, then the stored
 * latest picks, then defaults. The result is written into the view model's state flow and its
 * codes are reported through onChanged. The call then suspends, collecting the view model's events
 * with a collector built from host.
 */
package unnamed

import android.os.LocaleList
import androidx.fragment.app.k
import java.util.Locale
import kotlinx.coroutines.flow.update

class LanguagePreferenceSync(
    private val viewModel: TranslateLanguageSwitchViewModel,
    private val sourceTag: String,
    private val targetTag: String,
    private val onChanged: (from: String?, to: String?) -> Unit,
    private val host: k,
) {
    suspend operator fun invoke() {
        val languageSet: List<Language> = viewModel.stateFlow.value.languageList
        val languageSource = viewModel.languageStateSource as LanguagePreferences
        val state = languageSource.preferences as PreferenceStore

        // An empty stored app language falls back to the first adjusted default system locale.
        val currentLocale = Locale.forLanguageTag(state.getString(PreferenceKey.APP_LANGUAGE).ifEmpty {
            return@ifEmpty LocaleList.getAdjustedDefault()[0].toLanguageTag()
        })
        // Stored source language, else a placeholder entry with a resource title
        val fromLocale: Language = run {
            // A stored tag that findLanguage cannot match also falls through to the placeholder.
            if (!state.contains(PreferenceKey.LATEST_FROM_LANGUAGE_TAG)) return@run null
            val fromLocale = Locale.forLanguageTag(state.getString(PreferenceKey.LATEST_FROM_LANGUAGE_TAG))
            findLanguage(languageSet, fromLocale)
        } ?: Language(null, languageSource.resources.getString(2131952575))

        // Stored target language, else the app language, else English shown in the app language
        val toLocale: Language = run {
            if (!state.contains(PreferenceKey.LATEST_TO_LANGUAGE_TAG)) return@run null
            val toLocale = Locale.forLanguageTag(state.getString(PreferenceKey.LATEST_TO_LANGUAGE_TAG))
            findLanguage(languageSet, toLocale)
        } ?: findLanguage(languageSet, currentLocale)
            ?: Language.of(Locale.forLanguageTag("en"), currentLocale)

        // A passed tag is used only when it equals a code in languageSet, so an unknown tag leaves
        // the resolved default in place.
        val fromLanguage: Language = languageSet.firstOrNull { it.code == sourceTag } ?: fromLocale
        val toLanguage: Language = languageSet.firstOrNull { it.code == targetTag } ?: toLocale

        viewModel.mutableStateFlow.update {
            TranslateLanguageSwitchViewModel.State.withLanguages(it, fromLanguage.code, toLanguage.code, 1)
        }
        val onSelected: (String?, String?) -> Unit = { from, to -> onChanged(from, to) }
        viewModel.onLanguagesSelected = onSelected
        // The codes are read back from the state flow after the update, so the callback sees what
        // withLanguages stored.
        val fromTag = viewModel.stateFlow.value.fromLanguage?.code
        val toTag = viewModel.stateFlow.value.toLanguage?.code
        onSelected(fromTag, toTag)
        // collect suspends for as long as the events flow stays active, so this call does not
        // return before then.
        viewModel.events.collect(LanguageEventCollector(host))
    }
}
