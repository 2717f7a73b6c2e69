/*
 * Renders one user chat message as a vertical stack: image attachments in an equal-width row, file
 * attachments as cards, a text bubble with optional action buttons, and an unsent marker.
 * MessageContent is the only non-private entry point; it splits the payload items by type and
 * hands each piece to ActionButton, MessageText or ImageAttachment, passing a lambda that reports
 * the click back along with the owning message. The sections share one spacing height, and a
 * spacer is added only between sections that are both present. No state is kept; every value is
 * read again from the item and resources on each recomposition.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.actions.FailedMessageButton
import app.chat3.UserMessageItem
import feature.chat.input.FileMessagePayloadItem
import feature.chat.input.ImageMessagePayloadItem
import imageloading.UriImage
import java.util.Locale

@Composable
private fun ActionButton(action: FailedMessageButton, onClick: () -> Unit) {
    // A disabled button ignores taps, so onClick is not called for an action whose isDisabled is
    // true.
    val isEnabled = !action.isDisabled

    Button(
        onClick = onClick,
        enabled = isEnabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(dimensionResource(2131165397)),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(2131099714)),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(2131165399),
            vertical = dimensionResource(2131165400)
        ),
    ) {
        Text(action.label)
    }
}

/**
 * Shows one file attachment as a rounded card with an icon, the base name on a single line, and
 * the extension below it.
 */
@Composable
private fun MessageText(
    item: FileMessagePayloadItem,
) {
    val baseName = item.baseName
    val extension = item.extension

    val baseNameTextStyle = MaterialTheme.typography.subtitle2
    val extensionTextStyle = MaterialTheme.typography.body2

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131099767), RoundedCornerShape(dimensionResource(2131165336)))
            .padding(dimensionResource(2131165397)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(2131231393),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified,
        )
        Column(modifier = Modifier.padding(start = dimensionResource(2131165399))) {
            // With maxLines = 1 and basicMarquee, a long name scrolls sideways instead of wrapping
            // or growing the card.
            Text(
                text = baseName,
                modifier = Modifier.basicMarquee(),
                maxLines = 1,
                style = baseNameTextStyle.copy(color = colorResource(2131099750)),
            )

            // For a blank extension, such as "" or "  ", the second line is left out and only the
            // name shows.
            if (!extension.isBlank()) {
                // uppercase() with no locale uses the root locale, so "pdf" always becomes "PDF"
                // whatever the device language.
                Text(
                    text = extension.uppercase(),
                    style = extensionTextStyle.copy(color = colorResource(2131099757)),
                )
            }
        }
    }
}

/**
 * Draws a square, clickable image thumbnail whose side length is the elevation argument.
 */
@Composable
private fun ImageAttachment(
    item: ImageMessagePayloadItem,
    onClick: () -> Unit,
    elevation: Dp
) {
    val uri = item.payload.uri

    // aspectRatio(1f) sets the height equal to the given width, and clip comes before clickable so
    // the touch feedback stays inside the rounded corners.
    Box(
        modifier = Modifier
            .width(elevation)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(dimensionResource(2131165336)))
            .clickable { onClick() },
    ) {
        // Crop fills the whole square and trims whatever overflows, so images of any proportions
        // end up the same size.
        val contentScale = ContentScale.Crop

        UriImage(uri, Modifier.fillMaxSize(), contentScale)
    }
}

/**
 * Lays out the sections in a fixed order: images, then files, then the text bubble, then the
 * unsent marker. A section with nothing to show is skipped.
 */
@Composable
internal fun MessageContent(
    item: UserMessageItem,
    onActionClick: (UserMessageItem, FailedMessageButton) -> Unit,
    onImageClicked: (UserMessageItem, ImageMessagePayloadItem) -> Unit,
    onUnsentMessageClicked: () -> Unit,
) {
    // filterIsInstance keeps the original order; payload items of any other type are not drawn
    // here.
    val imageItems = item.payloadItems.filterIsInstance<ImageMessagePayloadItem>()
    val fileItems = item.payloadItems.filterIsInstance<FileMessagePayloadItem>()

    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        val spacingBetweenAttachments = dimensionResource(2131165407)

        if (imageItems.isNotEmpty()) {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // Splits the width left after the gaps evenly among the images; with maxWidth
                // 300.dp, a gap of 8.dp and 3 images, each is (300 - 16) / 3 ≈ 94.7.dp. The
                // isNotEmpty check above keeps the divisor from being zero.
                val imageSize = (maxWidth - spacingBetweenAttachments * (imageItems.size - 1)) / imageItems.size
                Row(horizontalArrangement = Arrangement.spacedBy(spacingBetweenAttachments)) {
                    imageItems.forEach { image ->
                        ImageAttachment(image, onClick = { onImageClicked(item, image) }, elevation = imageSize)
                    }
                }
            }
        }
        if (fileItems.isNotEmpty()) {
            // The gap above the first file card is added only when images sit above it.
            if (imageItems.isNotEmpty()) Spacer(modifier = Modifier.height(spacingBetweenAttachments))
            // Spacers go only between cards, so n files get n - 1 gaps.
            fileItems.forEachIndexed { i, file ->
                if (i > 0) Spacer(modifier = Modifier.height(spacingBetweenAttachments))
                MessageText(file)
            }
        }
        val userRequest = item.userRequest
        // When displayText is non-null, only its blankness counts; text is checked only when
        // displayText is null. So a blank displayText hides the bubble even if text has content.
        if (userRequest.displayText?.isNotBlank() ?: userRequest.text.isNotBlank()) {
            // The bubble is separated only from attachments above it, never from the top of the
            // column.
            if (imageItems.isNotEmpty() || fileItems.isNotEmpty()) {
                Spacer(modifier = Modifier.height(spacingBetweenAttachments))
            }
            val cornerRadius = dimensionResource(2131165336)
            // Message bubble: every corner rounded except the bottom end
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(2131099712),
                        RoundedCornerShape(
                            topStart = cornerRadius,
                            topEnd = cornerRadius,
                            bottomEnd = 0.dp,
                            bottomStart = cornerRadius,
                        ),
                    )
                    .padding(top = dimensionResource(2131165394), bottom = dimensionResource(2131165399)),
            ) {
                Text(
                    text = userRequest.displayText ?: userRequest.text,
                    modifier = Modifier.padding(
                        start = dimensionResource(2131165394),
                        end = dimensionResource(2131165394),
                    ),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1.copy(color = colorResource(2131099748)),
                )
                // Action buttons live inside the bubble and scroll sideways in a LazyRow, so many
                // actions stay on one line.
                if (item.actions.isNotEmpty()) {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = dimensionResource(2131165394)),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165407)),
                    ) {
                        items(item.actions) { action ->
                            ActionButton(action) { onActionClick(item, action) }
                        }
                    }
                }
            }
        }
        // The unsent marker is placed at the end edge of the column and reports taps through
        // onUnsentMessageClicked.
        if (item.isUnsent) {
            // One shape serves the background and the border, so both follow the same outline.
            val unsentShape = RoundedCornerShape(dimensionResource(2131165334))
            // Modifier order matters: the top padding sits outside the chip and outside the tap
            // area, while the inner padding comes after clickable, so taps anywhere inside the
            // chip count.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = dimensionResource(2131165407))
                    .background(colorResource(2131099732), unsentShape)
                    .border(1.dp, colorResource(2131099734), unsentShape)
                    .clickable { onUnsentMessageClicked() }
                    .padding(
                        horizontal = dimensionResource(2131165397),
                        vertical = dimensionResource(2131165397),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(2131231294),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(2131099735),
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131165399)))
                Text(
                    text = stringResource(2132017292),
                    style = MaterialTheme.typography.subtitle2.copy(color = colorResource(2131099735)),
                )
            }
        }
    }
}
