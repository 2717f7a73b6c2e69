/*
 * Draws the theme sheet as one full-width column: a tappable back label that calls
 * onDialogDismiss, the title, then one row for each entry of state.themeItems in list order.
 * Tapping a row passes its ThemeModeItem to onActionTap. The dialog changes no state itself, so
 * the check moves only when the caller supplies new state with a different isCurrent.
 */
package com.cyridex.feature_theme.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_theme.R
import unnamed.ImageRepository

/** The theme sheet: its title with a close row, and one row a theme with a check on the current one (the lowered form stands in ThemeComposables.java). */
@Composable
fun ThemeDialog(
    state: AppThemeViewModel.AppThemeState,
    imageGenerationStorage: ImageRepository,
    onActionTap: (ThemeModeItem) -> Unit,
    onDialogDismiss: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // Only this label dismisses the sheet; clickable comes before padding, so the 16dp padding
        // is part of the tap area.
        Text(stringResource(R.string.settings_back), Modifier.clickable(onClick = onDialogDismiss).padding(16.dp))
        Text(stringResource(R.string.settings_theme), Modifier.padding(horizontal = 16.dp))
        state.themeItems.forEach { item ->
            Row(Modifier.fillMaxWidth().clickable { onActionTap(item) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the label all remaining width, which pushes the check to the
                // row's end.
                Text(stringResource(item.theme.label), Modifier.weight(1f))
                // With a null content description, accessibility services skip the check image.
                if (item.isCurrent) Image(painterResource(R.drawable.ic_check), null, Modifier.size(24.dp))
            }
        }
    }
}
