/*
 * Backs the language list screen. onLoad reads the languages on the IO dispatcher and puts them in
 * the state. A selection hands the item to applyLanguage, which works through this view model's
 * public dependencies and ends by sending ApplyNewLanguageAction.
 */
package com.cyridex.feature_language.presentation

import analytics.AnalyticsManager
import app.database.AppLanguagesSource
import app.language2.AppLanguage
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.GetAppLanguageUseCase
import language.SetAppLanguageUseCase
import unnamed.LanguageSyncer

/**
 * applyLanguage reads these dependencies from outside the class, so they stay public.
 */
class LanguageListViewModel(
    val analytics: AnalyticsManager,
    val languageRepository: AppLanguagesSource,
    val setAppLanguageUseCase: SetAppLanguageUseCase,
    val getAppLanguageUseCase: GetAppLanguageUseCase,
    /** Sends the user's language to the backend again once it changes. */
    val languageSyncer: LanguageSyncer,
) : BaseViewModel<LanguageListViewModel.LanguageListState, LanguageListViewModel.LanguageListAction>() {

    override val initialState: LanguageListState = LanguageListState()

    override fun onLoad() {
        viewModelScope.launch(Dispatchers.IO) {
            val languageItems = languageRepository.getLanguages()
            // The state is replaced whole; until this read returns, the list is the empty one from
            // initialState.
            reduceState { LanguageListState(languageItems) }
        }
    }

    fun onLanguageSelected(languageItem: AppLanguage) {
        // applyLanguage is not a suspend function, so it runs synchronously inside this coroutine.
        viewModelScope.launch { applyLanguage(languageItem, this@LanguageListViewModel) }
    }

    data class LanguageListState(
        val languageItems: List<AppLanguage> = emptyList(),
    ) : BaseViewModel.ViewState

    sealed class LanguageListAction : BaseViewModel.Action {
        data object ApplyNewLanguageAction : LanguageListAction()
    }
}
