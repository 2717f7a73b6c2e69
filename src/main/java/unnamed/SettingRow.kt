/*
 * Shows a Material 3 alert dialog whose texts all come from string resource ids: a dismiss request
 * calls onDismiss, the confirm button calls onConfirm and the optional second button calls
 * onSecondary.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

/** A confirmation dialog: its title, message, the confirming button in the accent colour and the secondary button. */
@Composable
fun SettingRow(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    titleRes: Int?,
    messageRes: Int,
    accentColorRes: Int,
    headlineRes: Int?,
    secondaryLabelRes: Int?,
    onSecondary: () -> Unit,
) {
    // A null titleRes leaves out the title and a null secondaryLabelRes leaves out the second
    // button. A null headlineRes gives the confirm button an empty label.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = titleRes?.let { { Text(stringResource(it)) } },
        text = { Text(stringResource(messageRes)) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(headlineRes?.let { stringResource(it) }.orEmpty(), color = colorResource(accentColorRes)) }
        },
        dismissButton = secondaryLabelRes?.let { { TextButton(onClick = onSecondary) { Text(stringResource(it)) } } },
    )
}
