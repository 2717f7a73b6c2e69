/*
 * Loads the language list on the IO dispatcher and publishes it as LanguageListState. The same
 * load runs at creation and again on onExit.
 */
package app.language.list

import androidx.lifecycle.viewModelScope
import app.analytics9.AnalyticsTracker
import app.language.LanguageStorage
import app.language.SelectedLanguageProvider
import app.languages.Database2
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanguageListViewModel(
    private val analyticsAdapter: AnalyticsTracker,
    private val getAppLanguagesUseCase: Database2,
    private val setAppLanguageUseCase: LanguageStorage,
    getAppLanguageUseCase: SelectedLanguageProvider,
) : BaseViewModel() {

    /**
     * Empty list until the first load completes.
     */
    override fun createInitialState(): ViewState =
        LanguageListState(
            languageItems = emptyList()
        )

    init {
        // The read runs on Dispatchers.IO, off the main thread. The result reaches the screen only
        // through updateState, which replaces the whole state.
        viewModelScope.launch(Dispatchers.IO) {
            val languageItems = getAppLanguagesUseCase()
            updateState { LanguageListState(languageItems) }
        }
    }

    /**
     * The list is loaded when the screen opens and reloaded on exit, each time pushed as a fresh
     * state, replacing any earlier items.
     */
    override fun onExit() {
        viewModelScope.launch(Dispatchers.IO) {
            val languageItems = getAppLanguagesUseCase()
            updateState { LanguageListState(languageItems) }
        }
    }
}
