/*
 * Filters the view model's prompts by the query, marks each match as favourite or popular, and
 * publishes the query with its results as the new search state.
 */
package com.cyridex.feature_main_screen.presentation

import items.PromptItem

internal class SearchViewModelLoadPrompts(
    private val viewModel: SearchViewModel,
    private val query: String,
) {

    suspend operator fun invoke() {
        val favourites = viewModel.loadFavourites()
        // An empty query keeps one empty token, which matches every prompt, while a query of only
        // spaces leaves no tokens and so no matches.
        val tokens = query.split(" ").filter { it.isNotEmpty() || query.isEmpty() }

        // A prompt matches when any space-separated token occurs in its title, subtitle or text
        val searchResult = viewModel.prompts.filter { prompt ->
            tokens.isNotEmpty() && tokens.any { token ->
                prompt.title.contains(token, ignoreCase = true) ||
                        prompt.subtitle.contains(token, ignoreCase = true) ||
                        prompt.text.contains(token, ignoreCase = true)
            }
        }.map {
            PromptItem(it, it in favourites, it.isPopular == true)
        }
        viewModel.updateState {
            SearchViewModel.SearchState(query, searchResult)
        }
    }

}
