/*
 * Holds the language list and the selected from/to pair for a translation language switcher.
 * Initial state takes the provider's languages with empty tags, and swapping hands the pair to the
 * switcher and then reports both tags through the optional callback.
 */
package unnamed

class TranslateLanguageSwitchViewModel(
    private val languageListProvider: LanguageListProvider,
    private val languageStateSource: LanguageStateSource,
    private val languageSwitcher: LanguageSwitcherContract,
    val router: Router,
) : BaseViewModel<LanguageSwitchAction, TranslateLanguageSwitchViewState>() {

    var onLanguagesSelected: ((String?, String?) -> Unit)? = null

    fun swapLanguages() {
        // The state is captured once, so the switcher call and the callback both see the same
        // pair.
        with(state.value) {
            languageSwitcher.switchLanguages(fromLanguage, toLanguage)
            onLanguagesSelected?.invoke(fromLanguage?.tag(), toLanguage?.tag())
        }
    }

    override fun createInitialState(): TranslateLanguageSwitchViewState {
        return TranslateLanguageSwitchViewState(
            languageList = languageListProvider.getLanguages(),
        )
    }

    sealed class LanguageSwitchAction : ViewAction {
        data class OpenLanguageSelector(
            val selectedLanguageTag: String?,
            val isFrom: Boolean,
            val onResult: (languageTag: String) -> Unit
        ) : LanguageSwitchAction()
    }

    data class TranslateLanguageSwitchViewState(
        val languageList: List<LanguageInfo> = emptyList(),
        val fromTag: String = "",
        val toTag: String = "",
    ) : ViewState {
        /**
         * Each entry's name is compared with the tag; when nothing matches this is null, and
         * swapLanguages then reports a null tag.
         */
        val fromLanguage: LanguageInfo? = languageList.firstOrNull { it.name == fromTag }
        val toLanguage: LanguageInfo? = languageList.firstOrNull { it.name == toTag }

        /**
         * False when no entry matches fromTag or the matched name is empty.
         */
        val hasFromLanguageName: Boolean =
            !fromLanguage?.name.isNullOrEmpty()
    }
}
