/*
 * Draws the custom rate dialog as a full-width column on the dialog surface colour: a title, then
 * a filled rate button above a text dismiss button, each spanning the width.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.chat.R

/** The app's own rate dialog: a question, a rate button and a button that dismisses it. */
@Composable
fun RateDialog(
    onRateClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(colorResource(R.color.dialog_surface)).padding(16.dp)) {
        Text(stringResource(R.string.rate_dialog_title), color = colorResource(R.color.dialog_text))
        // The dialog keeps no state, and each button only calls its lambda, so closing the dialog
        // and saving the rating are left to the caller.
        Button(onRateClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.rate_dialog_rate)) }
        TextButton(onDismissClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.rate_dialog_dismiss)) }
    }
}
