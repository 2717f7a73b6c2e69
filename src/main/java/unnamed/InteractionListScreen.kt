/*
 * Draws one tappable row for each message action, in the list's order, with a close button below
 * them; a tap passes the action to onClick, and the sheet keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.chat.R

/** The message's long-press sheet: one row a message action, icon and title, and a close button. */
@Composable
fun InteractionListScreen(
    items: List<MessageAction>,
    onClick: (MessageAction) -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        items.forEach { action ->
            Row(
                Modifier.fillMaxWidth().clickable { onClick(action) }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no description, screen readers skip the icon and read only the row's text.
                Image(painterResource(action.iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
                // A title resource is used when it is set; otherwise the action's plain label is
                // shown.
                Text(action.titleRes?.let { stringResource(it) } ?: action.label, Modifier.padding(start = 16.dp))
            }
        }
        TextButton(onClick = onClose) { Text(stringResource(R.string.interaction_list_close)) }
    }
}
