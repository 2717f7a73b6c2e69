/*
 * Handles a tap on a search result: logs the prompt title as a search-sourced click, then passes
 * the prompt to the view model.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_main_screen.analytics.PromptClickSource
import items.PromptItem

class SearchViewModelPromptClick(
    private val viewModel: SearchViewModel,
    private val item: PromptItem,
) {

    suspend operator fun invoke() {
        viewModel.analytics.logPromptClick(item.prompt.title, PromptClickSource.SEARCH)
        viewModel.processUserAction(item.prompt)
    }

}
