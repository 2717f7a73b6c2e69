package com.cyridex.feature_settings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.ImageRepository

class ContextAdSettingsFragment : BackPressFragment<ContextAdSettingsStateProducer>() {

    override val viewModel: ContextAdSettingsStateProducer by viewModel()
    private val adManager: ImageRepository by inject()

    @Composable
    override fun renderContent() {
        // The state is collected here so the item recomposes on each new state; the trailing null
        // goes in positionally.
        ContextAdSettingsItem(
            state = viewModel.stateFlow().collectAsState().value,
            adManager = adManager,
            onAdsStyleClick = viewModel::AdsToggle,
            onUpgradeClick = { viewModel.UpgradeClick() },
            null,
        )
    }
}
