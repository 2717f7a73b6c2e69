/*
 * Draws the tools sheet as a column: a bold heading, one tappable row per tool in list order, and
 * a close button. Taps only call back, with the tool or the dismissal.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.tools.ToolItem

/** The chat's tools sheet: one row a tool (marked pro where [ToolItem.showProLabel]), in the dark theme's colours when [themeState], and a close button. */
@Composable
fun ToolsList(
    tools: List<ToolItem>,
    themeState: Boolean,
    onToolClick: (ToolItem) -> Unit,
    onDismissClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.chat_tools), fontWeight = FontWeight.Bold)
        tools.forEach { tool ->
            Row(Modifier.fillMaxWidth().clickable { onToolClick(tool) }.padding(vertical = 12.dp)) {
                // The row label comes from the enum name. For example, IMAGE_UPLOAD becomes "Image
                // upload": it is lowercased, underscores become spaces and the first letter is
                // upper-cased.
                Text(tool.type.name.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase))
                // The pro mark's colour has one value when themeState is true and another when it
                // is false.
                if (tool.showProLabel) Text(stringResource(R.string.chat_tool_pro), Modifier.padding(start = 8.dp), color = if (themeState) Color(0xFFFFD54F) else Color(0xFF8A6D00))
            }
        }
        TextButton(onClick = onDismissClick) { Text(stringResource(R.string.chat_close)) }
    }
}
