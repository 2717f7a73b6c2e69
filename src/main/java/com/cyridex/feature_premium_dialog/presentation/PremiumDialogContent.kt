/*
 * Lays out the premium welcome: a title, a text about the plans and a full-width button, all from
 * string resources. The composable keeps no state. Closing is left to the caller's onDismiss,
 * which the button calls directly.
 */
package com.cyridex.feature_premium_dialog.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_premium_dialog.R

/** The welcome shown after a purchase: what the subscription opens, and the button that closes it. */
@Composable
fun PremiumDialogContent(onDismiss: () -> Unit) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.premium_dialog_title))
        Text(stringResource(R.string.premium_dialog_plans))
        Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.premium_dialog_button)) }
    }
}
