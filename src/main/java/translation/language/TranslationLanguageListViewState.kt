/*
 * Derives the shown rows, the title and the icon once in init from the items, search text and
 * isFrom.
 */
package translation.language

import app.mvi.base.ViewState

data class TranslationLanguageListViewState(
    val isFrom: Boolean,
    val items: List<LanguageItem>,
    val searchText: String
) : ViewState {

    val filteredItems: List<LanguageItem>
    val titleRes: Int
    val iconRes: Int

    init {
        val searchedItems = items.filter {
            it.language.displayName
                .lowercase()
                .contains(searchText.trim().lowercase())
        }
        // Rows with hasNoLocale stay only when isFrom is true, so a matching one shows in the
        // source list but not in the target list.
        filteredItems = searchedItems.filter {
            isFrom || it.language.hasNoLocale.not()
        }

        titleRes = if (isFrom) 2132017972 else 2132017973
        iconRes = if (searchText.isEmpty()) 2131231517 else 2131231381
    }
}
