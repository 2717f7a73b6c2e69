package com.cyridex.feature_language.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.BaseViewModel
import unnamed.ImageRepository

class LanguageListFragment : BackPressFragment() {

    private val viewModel by viewModel<LanguageListViewModel>()

    private val service: ImageRepository by inject()

    @Composable
    override fun renderContent() {
        // LaunchedEffect(Unit) runs once per entry into composition, not on every recomposition,
        // so the list refreshes each time this screen is composed anew.
        LaunchedEffect(Unit) { LanguageListRefresher(viewModel).refresh() }

        val state by viewModel.state.collectAsState()
        LanguageSection(
            state = state,
            service = service,
            onItemClick = viewModel::onLanguageSelected,
            onBackClick = { findNavController().popBackStack() },
            null,
        )
    }

    /**
     * Gives the base fragment the same instance that the content above renders from.
     */
    override fun viewModel(): BaseViewModel = viewModel
}
