/*
 * Renders a chat follow-up block: a list of tappable prompts with dividers, an optional inline ad
 * below them, and an optional bordered container with a title, a caption and two buttons. The ad
 * shows only while a request exists, the input state is visible, the user has not dismissed it and
 * its kind in the list state is not Hidden; while it shows, the prompt list is passed through J()
 * first. Prompt taps report the text and its position, and the two buttons report true or false
 * through showMoreClick.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.cyridex.feature_chat.presentation.chat.ChatItem

@Composable
fun ChatContent(
    item: ChatItem.FollowUpItem,
    onClick: (String, Int) -> Unit,
    showMoreClick: (Boolean) -> Unit,
    chatItemsState: ChatListState,
    state: ChatInputState,
) {
    val dimens = LocalDimens.current
    val cornerSizes = LocalCornerSizes.current
    val sizes = LocalSizes.current
    val contextAdRequest = item.contextAdRequest
    val showButtons = item.showButtons
    // Null when there is no request, so the Hidden check below passes for a missing request;
    // contextAdReady still requires a non-null request.
    val contextAdRequestItemKind = if (contextAdRequest == null) {
        null
    } else {
        chatItemsState.itemKinds[contextAdRequest.requestKey]
    }
    // reset whenever a different request is shown
    val adDismissed = remember(contextAdRequest?.requestKey) { mutableStateOf(false) }
    // All four conditions must hold; for example, a visible input with an undismissed request
    // whose kind is Hidden keeps the ad off and the prompts unchanged.
    val contextAdReady = contextAdRequest != null && state.isVisible && !adDismissed.value &&
        contextAdRequestItemKind != ChatItemKind.Hidden

    val prompts =
        if (contextAdReady) {
            item.questions.J()
        } else {
            item.questions
        }

    Column {
        // animateContentSize animates the height change when the ad appears or disappears or the
        // prompt list changes length.
        Column(Modifier.fillMaxWidth().animateContentSize()) {
            prompts.forEachIndexed { index, q ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(q, index) }
                        .padding(vertical = dimens.itemSpacing + dimens.itemExtraSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = q,
                        modifier = Modifier.weight(1f).padding(end = dimens.itemSpacing),
                        style = AppTheme.typography.promptStyle,
                    )
                    Icon(
                        painter = painterResource(2131231218),
                        contentDescription = null,
                        modifier = Modifier.size(sizes.iconSize),
                        tint = colorResource(2131099717),
                    )
                }
                // A divider follows every prompt, including the last one.
                ChatDivider()
            }

            // The let only narrows the request to non-null; contextAdReady already implies it.
            contextAdRequest?.let {
                if (contextAdReady) {
                    AdBlock(
                        contextAdRequest,
                        chatItemsState,
                        state,
                        { adDismissed.value = true },
                    )
                }
            }
        }

        // isButtonsContainerVisible and showButtons act independently: with the container visible
        // but showButtons false, only the caption text is drawn.
        if (item.isButtonsContainerVisible) {
            Box(Modifier.padding(top = dimens.containerPadding)) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(2131099730), RoundedCornerShape(cornerSizes.container))
                        .border(sizes.borderWidth, colorResource(2131099711), RoundedCornerShape(cornerSizes.container))
                        .padding(dimens.containerPadding),
                ) {
                    if (showButtons) {
                        Text(
                            text = stringResource(2131951740),
                            modifier = Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.titleStyle,
                        )
                    }
                    Text(
                        text = stringResource(2131952042),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.caption.copy(color = colorResource(2131099725)),
                    )
                    if (showButtons) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = dimens.containerPadding),
                            horizontalArrangement = Arrangement.spacedBy(dimens.buttonSpacing),
                        ) {
                            // Both buttons take weight 1f, so they split the row width equally
                            // with buttonSpacing between them.
                            PrimaryButton(
                                modifier = Modifier.weight(1f),
                                textRes = 2131952043,
                                onClick = { showMoreClick(true) },
                            )
                            SecondaryButton(
                                modifier = Modifier.weight(1f),
                                textRes = 2131952044,
                                onClick = { showMoreClick(false) },
                            )
                        }
                    }
                }
            }
        }
    }
}
