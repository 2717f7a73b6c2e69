package translation.language

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvi.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import locale.OnboardingRepository

class TranslationLanguageListViewModel(
    val savedStateHandle: SavedStateHandle,
    val getLanguageListUseCase: OnboardingRepository,
    val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Starts with an empty list and query; items arrive later through a state update.
     */
    override fun createInitialState() = TranslationLanguageListViewState(
        isFrom = false,
        items = emptyList(),
        searchText = "",
    )

    /**
     * Exit work runs on dispatcherIo within viewModelScope, so it is cancelled if the view model
     * is cleared first. It loads the languages; the argument's tag marks its language as selected.
     */
    override fun onExit() {
        viewModelScope.launch(context = dispatcherIo) {
            val args = TranslationLanguageListFragmentArgs(savedStateHandle.get<String>("selectedLanguageTag"), savedStateHandle.get<Boolean>("isFrom") ?: false)
            val items = getLanguageListUseCase.getSupportedLanguages()
                .map { LanguageItem(it, it.languageTag == args.selectedLanguageTag) }
            updateState { (this as TranslationLanguageListViewState).copy(items = items, isFrom = args.isFrom) }
        }
    }
}
