package com.cyridex.feature_language.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ExtendedSettingsDataStore
import unnamed.ImageReviewRepository
import unnamed.LanguageItem
import unnamed.LanguageListDependency
import unnamed.LanguageStore
import unnamed.ScopedProductUpdater
import unnamed.ViewAction
import unnamed.ViewState

class LanguageListViewModel(
    val settings: ExtendedSettingsDataStore,
    val repository: ImageReviewRepository,
    val languageStore: LanguageStore,
    dependency: LanguageListDependency,
    val productNavigator: ScopedProductUpdater,
) : BaseViewModel() {

    override fun createInitialState(): LanguageListState = LanguageListState()

    override fun loadLanguages() {
        // Loading runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            loadLanguagesInternal()
        }
    }

    /**
     * The list starts empty and stays empty until a load fills it.
     */
    data class LanguageListState(
        val languageItems: List<LanguageItem> = emptyList(),
    ) : ViewState

    sealed class LanguageListAction : ViewAction {
        /**
         * Emitted only after the new language has been stored.
         */
        data object ApplyNewLanguageAction : LanguageListAction()
    }
}
