package com.cyridex.feature_language.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.ImageRepository

class LanguageListFragment : BackPressFragment() {

    override val viewModel by viewModel<LanguageListViewModel>()

    private val service: ImageRepository by inject()

    @Composable
    override fun renderContent() {
        // LaunchedEffect(Unit) runs once per entry into composition, not on every recomposition:
        // a language stored by the list recreates the activity, which applies it.
        LaunchedEffect(Unit) { viewModel.actionFlow.collect(LanguageRecreateCollector(this@LanguageListFragment)) }

        val state by viewModel.viewState.collectAsState()
        LanguageSection(
            state = state,
            service = service,
            onItemClick = viewModel::onLanguageSelected,
            onBackClick = { findNavController().popBackStack() },
            null,
        )
    }
}
