/*
 * Draws the survey invitation as one full-width column on the dialog surface colour. Both buttons
 * only call back, so opening and closing are left to the caller.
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

/** The survey invitation: its title and text, a button that opens the survey and one that closes. */
@Composable
fun SurveyScreen(
    onSurveyClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // background comes before padding, so the 16.dp inset is also filled with the surface colour.
    Column(Modifier.fillMaxWidth().background(colorResource(R.color.dialog_surface)).padding(16.dp)) {
        Text(stringResource(R.string.survey_title), color = colorResource(R.color.dialog_text))
        Text(stringResource(R.string.survey_text), color = colorResource(R.color.dialog_text))
        // The open button is the filled one and the close button is a text button; both fill the
        // width.
        Button(onSurveyClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.survey_open)) }
        TextButton(onCloseClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.survey_close)) }
    }
}
