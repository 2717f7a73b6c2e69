/*
 * Hosts the prompts list by collecting the view model's UI state, creating the click handlers once
 * and passing them, with the injected SessionStore, to PromptsScreen. promptsEffects runs in a
 * coroutine started when the content first enters composition.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.PromptsScreen
import unnamed.SessionStore

/**
 * Displays a list of prompts.
 */
class PromptsFragment : BackPressFragment() {

    private val promptsViewModel: PromptsViewModel by viewModel()

    private val sharedViewModel: SessionStore by inject()

    @Composable
    override fun renderContent() {
        LaunchedEffect(Unit) { promptsEffects() }

        // Each new state emitted by the flow triggers a recomposition with the latest value.
        val state by promptsViewModel.uiStateFlow().collectAsState()

        // Remembered so PromptsScreen gets the same handler instances across recompositions; this
        // one is keyed on the fragment, the others on the view model.
        val onBack = remember(this) { promptsViewModel.BackClickFunction() }
        val onCategoryClick = remember(promptsViewModel) { promptsViewModel.CategoryClickFunction() }
        val onPromptClick = remember(promptsViewModel) { promptsViewModel.PromptClickFunction() }
        val onFavoriteClick = remember(promptsViewModel) { unnamed.FavoriteClickFunction() }

        PromptsScreen(
            state = state,
            sessionStore = sharedViewModel,
            onBack = onBack,
            onCategoryClick = onCategoryClick,
            onPromptClick = onPromptClick,
            onFavoriteClick = onFavoriteClick,
        )
    }

    override fun getViewModel() = promptsViewModel
}
