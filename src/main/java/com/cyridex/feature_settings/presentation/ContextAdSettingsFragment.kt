/*
 * Shows the ad-settings screen from the view model's state and sends style toggles and upgrade
 * taps back to the view model. A launched effect collects the view model's action flow and opens
 * the HTML web view with the premium banner placement.
 */
package com.cyridex.feature_settings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_html_banners.domain.Placement
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.ImageRepository
import unnamed.MainNavDirections

class ContextAdSettingsFragment : BackPressFragment() {

    override val viewModel: ContextAdSettingsStateProducer by viewModel()
    private val adManager: ImageRepository by inject()

    @Composable
    override fun renderContent() {
        // The upgrade opens the paywall.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so collection starts once per composition and is not restarted on
            // recomposition. Every emission navigates, whatever its value.
            viewModel.actionFlow.collect { findNavController().navigate(MainNavDirections.OpenHtmlWebViewFeature(Placement.PREMIUM_BANNER)) }
        }
        ContextAdSettingsItem(
            state = viewModel.stateFlow().collectAsState().value,
            adManager = adManager,
            onAdsStyleClick = viewModel::AdsToggle,
            onUpgradeClick = { viewModel.UpgradeClick() },
            null,
        )
    }
}
