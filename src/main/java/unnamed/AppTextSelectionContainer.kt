/*
 * Lays out a full-screen page with a header row, then the selectable text in a scrolling area,
 * then an optional copy button. The caller owns the text and both actions, and this composable
 * only forwards clicks to onBackPressed and onCopy.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.chat.R

/** A titled page whose text can be selected, with a back button and, where shown, a copy button. */
@Composable
fun AppTextSelectionContainer(
    text: String,
    @StringRes titleRes: Int,
    copyButtonVisible: Boolean,
    onBackPressed: () -> Unit,
    onCopy: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            TextButton(onClick = onBackPressed) { Text(stringResource(R.string.text_selection_back)) }
            Text(stringResource(titleRes), Modifier.padding(12.dp))
        }
        // weight(1f) gives the text all the height that the header and button leave, so only the
        // text scrolls and the copy button stays at the bottom.
        SelectionContainer(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(text)
        }
        // When false, no button is composed, so onCopy is never called from this page.
        if (copyButtonVisible) {
            Button(onClick = onCopy) { Text(stringResource(R.string.action_title_copy)) }
        }
    }
}
