/*
 * Hosts a Compose screen backed by a Koin view model: it calls collectEvents once, redraws from
 * the view model's state flow, and sends page and close actions back to it.
 */
package com.cyridex.feature_whats_new.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ComposeFragment

class WhatsNewFragment : ComposeFragment() {
    override val viewModel: WhatsNewViewModel by viewModel()

    @Composable
    override fun Content() {
        // Keyed on Unit, so collection starts once, not on each recomposition.
        LaunchedEffect(Unit) {
            collectEvents()
        }

        val viewState by viewModel.viewStateFlow().collectAsState()

        WhatsNewContent(
            viewState,
            onPage = viewModel::onPage,
            onClose = viewModel::onClose,
        )
    }
}
