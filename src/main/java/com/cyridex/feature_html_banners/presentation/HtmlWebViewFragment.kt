/*
 * Shows an HTML banner in Compose. The view model's view state feeds HtmlBannerScreens, the web
 * view callbacks go back to the view model, and one-off actions from actionFlow are handled by
 * HtmlBannerEventCollector bound to this fragment.
 */
package com.cyridex.feature_html_banners.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.HtmlBannerScreens

class HtmlWebViewFragment : BackPressFragment() {

    override val viewModel: AlriRelFragment by viewModel()

    override fun shouldInterceptBack(): Boolean = true

    @Composable
    override fun renderContent() {
        // Keyed on Unit, so collection starts once when the content enters composition and is
        // cancelled when it leaves, not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(HtmlBannerEventCollector(this@HtmlWebViewFragment))
        }

        val uiState by viewModel.viewState.collectAsStateWithLifecycle()
        val eventState = viewModel.eventState

        HtmlBannerScreens(
            uiState = uiState,
            eventState = eventState,
            onPageLoaded = viewModel::onPageLoaded,
            onOpenLink = viewModel::openLink,
            onOverrideUrl = viewModel::shouldOverrideUrlLoading,
            onError = viewModel::onReceivedError,
            onHttpError = viewModel::onReceivedHttpError,
            onSslError = viewModel::onReceivedSslError,
        )
    }
}
