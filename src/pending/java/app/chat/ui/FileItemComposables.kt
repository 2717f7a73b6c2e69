/*
 * Renders a file message in the chat: a card with an optional icon, the file name and a lazy row
 * of quick actions, then a title bubble and an optional list of tappable prompts. A separate
 * toolbar button turns a style object's disabled flag and content into a fixed-height, flat
 * Material button. FileItem reads everything it shows from the FileMessageItem and reports taps
 * through two callbacks: quick actions pass the item and the prompt, while list rows pass only the
 * prompt.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.lib_prompts.model.Prompt
import app.chat3.FileMessageItem
import app.toolbar.ButtonStyle

/**
 * A disabled style turns the button off, and the style's content lambda draws everything inside
 * it.
 */
@Composable
internal fun ToolbarButton(
    style: ButtonStyle,
    onClick: () -> Unit,
) {
    // Start and end padding come from different dimension resources, so the inner spacing is not
    // symmetric.
    Button(
        modifier = Modifier.height(32.dp),
        enabled = !style.disabled,
        onClick = {
            onClick()
        },
        shape = RoundedCornerShape(dimensionResource(2131165397)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(2131099766),
        ),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        contentPadding = PaddingValues(
            start = dimensionResource(2131165399),
            top = dimensionResource(2131165400),
            end = dimensionResource(2131165397),
            bottom = dimensionResource(2131165400),
        ),
        content = style.content
    )
}
@Composable
fun FileItem(
    item: FileMessageItem,
    onActionClick: (FileMessageItem, Prompt) -> Unit,
    onFileActionClicked: (Prompt) -> Unit
) {
    val iconRes = item.iconRes
    val prompts = item.prompts

    Column {
        // File card: optional icon, file name and the row of quick actions
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(2131099767), RoundedCornerShape(dimensionResource(2131165336)))
                .padding(dimensionResource(2131165394))
        ) {
            // The icon is drawn only when the resource is non-null, and Color.Unspecified keeps
            // the drawable's own colours instead of tinting it.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Start),
                    tint = Color.Unspecified
                )
            }
            Text(
                text = item.file.fileName,
                modifier = Modifier.align(Alignment.Start),
                style = MaterialTheme.typography.body1.copy(color = colorResource(2131099757))
            )
            // The quick-action row is gated on actionPrompts, which is a different list from the
            // prompts used further down, so one can be empty while the other is shown.
            if (item.actionPrompts.isNotEmpty()) {
                LazyRow(
                    contentPadding = PaddingValues(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165408))
                ) {
                    // Entries come from FileActionsRowContent, which receives the item and
                    // onActionClick.
                    FileActionsRowContent(item, onActionClick)
                }
            }
        }

        // Separates the card from the title bubble by the same dimension used as the card's inner
        // padding.
        Spacer(modifier = Modifier.height(dimensionResource(2131165394)))

        // Message bubble with the square bottom-start corner
        Text(
            text = stringResource(item.title),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(2131099765),
                    RoundedCornerShape(
                        topStart = dimensionResource(2131165336),
                        topEnd = dimensionResource(2131165336),
                        bottomEnd = dimensionResource(2131165336),
                        bottomStart = 0.dp
                    )
                )
                .padding(dimensionResource(2131165394)),
            style = MaterialTheme.typography.body1.copy(color = colorResource(2131099750))
        )
        // An empty prompt list drops the whole container, including its top padding and
        // background.
        if (prompts.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(2131165399))
                    .background(colorResource(2131099767), RoundedCornerShape(dimensionResource(2131165399)))
            ) {
                // A divider comes before every row except the first, so n prompts give n - 1
                // dividers; with three prompts, rows 1 and 2 each get one.
                prompts.forEachIndexed { index, prompt ->
                    if (index > 0) {
                        Divider(color = colorResource(2131099763), thickness = 1.dp)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Clickable is applied before padding, so the whole row, padding
                                // included, responds to taps.
                                onFileActionClicked(prompt)
                            }
                            .padding(start = dimensionResource(2131165394)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f lets the title take the remaining width and pushes the
                        // trailing icon to the row's end.
                        Text(
                            text = prompt.title,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.body2.copy(color = colorResource(2131099757))
                        )
                        Icon(
                            painter = painterResource(2131231311),
                            contentDescription = null,
                            tint = colorResource(2131099767)
                        )
                    }
                }
            }
        }
    }
}
