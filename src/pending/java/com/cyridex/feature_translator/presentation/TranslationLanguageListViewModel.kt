/*
 * Loads the languages on the injected dispatcher and marks the one whose code equals the saved
 * tag. It puts popular entries first and sorts the rest, then stores them with isFrom in state.
 * ViewState derives its filtered list from items and searchText each time an instance is made.
 */
package com.cyridex.feature_translator.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.LanguageItem
import unnamed.LanguageListProvider
import unnamed.LanguageSorter
import unnamed.UiState
import unnamed.ViewAction

class TranslationLanguageListViewModel(
	private val savedStateHandle: SavedStateHandle,
	private val repository: LanguageListProvider,
	private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

	sealed class Action : ViewAction {

		data class CloseAction(
			val selectedLanguageTag: String
		) : Action()
	}

	data class ViewState(
		val isFrom: Boolean = false,
		val items: List<LanguageItem> = emptyList(),
		val searchText: String = ""
	) : UiState {

		/**
		 * Computed once in init; each copy builds a new instance, so an updated search or item
		 * list gives a freshly filtered list.
		 */
		val filteredItems: ArrayList<LanguageItem>

		val titleRes: Int

		init {

			// Case-insensitive substring match on the trimmed query. " Sp " becomes "sp" and
			// matches "Spanish", and an empty query keeps every item.
			val subList = items.filter {
				val name = it.language.name

				name.lowercase()
					.contains(searchText.trim().lowercase())
			}

			// Popular entries are only listed when picking the source language
			filteredItems = subList.filterTo(ArrayList()) {
				isFrom || !it.language.isPopular
			}

			titleRes = if (isFrom) {
				2131952576
			} else {
				2131952577
			}
		}
	}

	override fun createInitialState(): ViewState {
		return ViewState()
	}

	override fun loadLanguages() {

		viewModelScope.launch(dispatcher) {

			// The arguments are read from the saved state on each load.
			val x = TranslationLanguageListFragmentArgs.fromSavedStateHandle(savedStateHandle)

			val langs = repository.getLanguages()

			val languages = langs.map {
				// An item is marked selected only when its code equals the tag; a null tag marks
				// none.
				LanguageItem(it, it.code == x.selectedLanguageTag)
			}

			// Popular languages keep their order and come first, the rest are sorted
			val popularLanguages = languages
				.filter { it.language.isPopular }
			val otherLanguages = languages
				.filterNot { it.language.isPopular }
				.sortedWith(LanguageSorter())

			val items = popularLanguages + otherLanguages

			// isFrom and items are replaced while searchText is kept, so an existing query still
			// filters the new list.
			_state.update {
				it.copy(
					isFrom = x.isFrom,
					items = items
				)
			}
		}
	}
}
