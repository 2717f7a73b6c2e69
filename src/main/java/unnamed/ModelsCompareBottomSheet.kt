/*
 * Lays out the compare sheet as one padded full-width column: a bold title, then a tappable text
 * row for each model in the list's order, then a close button that calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyridex.chat.R
import com.cyridex.lib_api_core.client.LLM

/** The models compare sheet: its title, one row a model to ask the answer's question again, and a close button. */
@Composable
fun ModelsCompareBottomSheet(
    repository: ImageRepository,
    items: List<LLM>,
    onItemClick: (LLM) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.action_title_compare), fontWeight = FontWeight.Bold)
        // An empty list leaves only the title and the close button. Tapping a row hands that model
        // to onItemClick and does not itself close the sheet.
        items.forEach { model ->
            Text(model.label, Modifier.fillMaxWidth().clickable { onItemClick(model) }.padding(vertical = 12.dp))
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.chat_close)) }
    }
}
