/*
 * Stateless ad settings block drawn from ContextAdSettingsState. A clickable row holds the ads
 * switch and its subtitle, and below it sits the upgrade row. The switch only shows
 * state.isEnabled; it changes only when the caller's state changes after onAdsStyleClick.
 */
package com.cyridex.feature_settings.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_settings.R
import unnamed.ImageRepository

/** The ad settings: the switch of the chat's ads, with its subtitle, and the upgrade that removes them. */
@Composable
internal fun ContextAdSettingsItem(
    state: ContextAdSettingsStateProducer.ContextAdSettingsState,
    adManager: ImageRepository,
    onAdsStyleClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to full width; a modifier that is passed replaces that default
    // entirely and is not combined with it.
    Column(modifier ?: Modifier.fillMaxWidth()) {
        // Tapping anywhere on the row does the same as flipping the switch.
        Column(Modifier.fillMaxWidth().clickable(onClick = onAdsStyleClick).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.context_ad_settings_ads), Modifier.weight(1f))
                // The new checked value is ignored; the callback is a plain toggle, so the flip
                // has to happen in the handler.
                Switch(state.isEnabled, onCheckedChange = { onAdsStyleClick() })
            }
            Text(stringResource(R.string.context_ad_settings_ads_subtitle))
        }
        // The upgrade row has no state of its own and only reports the tap.
        Text(stringResource(R.string.context_ad_settings_upgrade), Modifier.fillMaxWidth().clickable(onClick = onUpgradeClick).padding(16.dp))
    }
}
