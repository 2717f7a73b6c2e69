/*
 * Loads the prompt catalog and flattens each category's prompts, in order, into the view model's
 * search list.
 */
package com.cyridex.feature_main_screen.presentation

class SearchViewModelInitializer(
    private val viewModel: SearchViewModel,
) {

    suspend operator fun invoke() {
        // A null catalog leaves prompts unchanged.
        viewModel.loadPromptCatalog()?.let { catalog ->
            viewModel.prompts = buildList {
                catalog.data.categories.forEach { category ->
                    addAll(category.prompts)
                }
            }.toList()
        }
    }
}
