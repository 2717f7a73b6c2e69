/*
 * Toggles a prompt's favourite state through the view model, then reloads the search results for
 * the current query.
 */
package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import items.PromptItem
import kotlinx.coroutines.launch

class SearchViewModelFavouriteClick(
    private val viewModel: SearchViewModel,
    private val item: PromptItem,
) {

    suspend operator fun invoke() {
        if (item.isFavourite) {
            viewModel.removeFavourite(item.prompt.id)
        } else {
            viewModel.addFavourite(item.prompt.id)
        }
        viewModel.state.value.query.let {
            // The reload is launched, not awaited, so invoke returns before the refreshed list
            // reaches state.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                SearchViewModelLoadPrompts(viewModel, it).invoke()
            }
        }
    }

}
