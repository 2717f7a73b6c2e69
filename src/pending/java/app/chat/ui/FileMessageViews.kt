/*
 * Renders one file message as a vertical stack: a tappable card with the file name and a source
 * icon and link, a description bubble whose text comes from the item's header string resource, and
 * an optional list of action rows. The card hands the whole item to onFileMessageClicked, while
 * each action row hands its own Prompt to onFileActionClicked. Everything shown is read from the
 * UrlMasterMessageItem, so the composable keeps no state of its own.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cyridex.lib_prompts.model.Prompt
import app.chat3.UrlMasterMessageItem

/**
 * Shows a file message card (name, source icon and link), its description below
 * and, when present, the list of actions that can be run on the file.
 */
@Composable
fun renderFileMessage(
    item: UrlMasterMessageItem,
    onFileMessageClicked: (UrlMasterMessageItem) -> Unit,
    onFileActionClicked: (Prompt) -> Unit
) {
    val fileMessage = item.fileMessage
    val actionPrompts = item.actionPrompts
    val fileName = fileMessage.fileName
    // Null when the file has no web source or the source has no display link; the link row then
    // shows only the icon.
    val displayLink = fileMessage.webSource?.displayLink

    // Outer column that stacks the card, the description and the action list in that order.
    Column {
        // Modifier order matters here: background and clickable come before padding, so the
        // rounded background and the tap area both cover the padded edge of the card, not just its
        // text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.background_chat_message_output),
                    RoundedCornerShape(dimensionResource(R.dimen.chat_message_corner_radius))
                )
                .clickable { onFileMessageClicked(item) }
                .padding(
                    start = dimensionResource(R.dimen.chat_file_message_padding),
                    top = dimensionResource(R.dimen.chat_file_message_padding),
                    end = dimensionResource(R.dimen.chat_file_message_padding),
                    bottom = dimensionResource(R.dimen.chat_file_message_padding)
                ),
            content = {
                Text(
                    text = fileName,
                    modifier = Modifier.align(Alignment.Start),
                    style = MaterialTheme.typography.body2.copy(
                        color = colorResource(R.color.text_chat_file_message_title)
                    )
                )

                Row(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.chat_file_message_spacing)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon comes from the web source's iconUrl; if loading fails, the generic
                    // file drawable is painted instead, so the row always keeps a 32dp icon slot.
                    AsyncImage(
                        model = fileMessage.webSource?.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        error = painterResource(R.drawable.ic_file_24)
                    )

                    // The link text is added only for a non-null link, and the local val lets the
                    // null check carry into the block.
                    displayLink?.let {
                        Text(
                            text = displayLink,
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.chat_available_customer_icon_size)
                            ),
                            style = MaterialTheme.typography.caption.copy(
                                color = colorResource(R.color.text_chat_file_link),
                            )
                        )
                    }
                }
            }
        )

        // Gap between the card and the description bubble.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_padding_minimal)))

        // Description bubble: every corner rounded except the bottom start one
        Text(
            text = stringResource(item.header),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.background_chat_file_description),
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.chat_message_corner_radius),
                        topEnd = dimensionResource(R.dimen.chat_message_corner_radius),
                        bottomEnd = dimensionResource(R.dimen.chat_message_corner_radius),
                        bottomStart = 0.dp
                    )
                )
                .padding(dimensionResource(R.dimen.layout_padding_minimal)),
            style = MaterialTheme.typography.body1.copy(
                color = colorResource(R.color.text_chat_file_description)
            )
        )

        // With no action prompts the whole list, including its background, is left out, so no
        // empty rounded box is drawn.
        if (actionPrompts.isNotEmpty()) {
            // Padding is applied before background here, so the top spacing sits outside the
            // coloured area and shows as a gap above the list.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.chat_file_message_spacing))
                    .background(
                        colorResource(R.color.background_chat_message_output),
                        RoundedCornerShape(dimensionResource(R.dimen.chat_file_message_spacing))
                    )
            ) {
                // A divider goes before every action except the first, so n actions get n - 1
                // dividers; for example, 3 actions give 2 dividers.
                actionPrompts.forEachIndexed { index, action ->
                    if (index > 0) {
                        Divider(color = colorResource(R.color.background_chat_divider), thickness = 1.dp)
                    }
                    // The whole row is clickable before its start padding, so a tap anywhere on
                    // the full width sends this action; the title takes weight 1f, which pushes
                    // the chevron to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onFileActionClicked(action) }
                            .padding(start = dimensionResource(R.dimen.layout_padding_minimal)),
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Text(
                                text = action.title,
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.body2.copy(
                                    color = colorResource(R.color.text_input)
                                )
                            )

                            Icon(
                                painter = painterResource(R.drawable.ic_chevron_forward_56),
                                contentDescription = null,
                                tint = colorResource(R.color.text_input)
                            )
                        }
                    )
                }
            }
        }
    }
}
