/*
 * Builds two composable content lambdas. The first sizes a native ad slot by its placement and the
 * available width, loads the ad in an effect, and shows nothing, a placeholder or the registered
 * ad card depending on the cached state. The second lays out a selection sheet with a header, a
 * scrolling item list and a confirm button, routing both callbacks through onEvent.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Density

import com.cyridex.feature_chat.presentation.chat.ChatItem

import io.meltavan.sdk.RegisterViewForInteraction

fun nativeAdSlotContent(
    item: ChatItem.NativeAd,
    spacing: Spacing,
    sizes: Sizes,
    density: Density,
    adCache: NativeAdCache,
    enabled: Boolean,
    chatState: ChatInputState,
    focusRequest: RequestFocusState,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val slotHeight = when (item.placement) {
        // Prefix and follow-up slots use sums of spacing values, while the suffix slot adds large
        // spacing to the button height.
        NativeAdPlacement.PREFIX -> spacing.huge + spacing.extraSmall
        NativeAdPlacement.SUFFIX -> sizes.buttonHeight + spacing.large
        NativeAdPlacement.FOLLOW_UP_QUESTIONS -> spacing.huge + spacing.extraLarge
    }
    // Requested ad size in pixels, at least one pixel on each side
    val widthPx = with(density) { maxWidth.roundToPx() }.coerceAtLeast(1)
    val heightPx = with(density) { slotHeight.roundToPx() }.coerceAtLeast(1)
    val adState = adCache.states[item.id]
    LaunchedEffect(item.id, widthPx, heightPx, enabled, adState) {
        // The effect cancels and relaunches whenever the item, either pixel size, the enabled flag
        // or the cached state changes, so a new cache entry starts another run.
        loadNativeAd(adState, adCache, item, chatState, focusRequest)
    }
    when (adState) {
        NativeAdState.Hidden -> {}
        // A missing cache entry is treated like Loading and shows the placeholder.
        null, NativeAdState.Loading -> NativeAdPlaceholder(item.placement, Modifier.fillMaxWidth())
        is NativeAdState.Loaded -> {
            // Read once per item id and kept across recompositions, so later chat state changes
            // don't alter it for that ad.
            val active = remember(item.id) { chatState.isActive() }
            // Keying on the ad object means a new ad replaces the registered view instead of
            // reusing the old one's composition state.
            key(adState.ad) {
                RegisterViewForInteraction(adState.ad, Modifier.fillMaxWidth()) {
                    NativeAdCard(item, adState, active)
                }
            }
        }
    }
}

/**
 * The column fills 81% of the available height and passes nested scroll events to the given
 * connection.
 */
fun selectionSheetContent(
    nestedScrollConnection: NestedScrollConnection,
    spacing: Spacing,
    title: String,
    onEvent: Function1<*, *>,
    onClose: () -> Unit,
    items: List<*>,
    enabled: Boolean,
    onConfirm: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.81f).nestedScroll(nestedScrollConnection)
    ) {
        // Close and confirm each get a SheetCallback built from onEvent, their handler and their
        // own index, 0 or 1; it is rebuilt only when those handlers change.
        SheetHeader(
            modifier = Modifier.padding(start = spacing.large, top = spacing.large, end = spacing.large),
            title = title,
            onClose = remember(onEvent, onClose) { SheetCallback(onEvent, onClose, 0) },
        )
        Spacer(Modifier.height(spacing.small))
        // weight(1f) gives the list the space left between header and button, keeping the button
        // at the bottom.
        SelectableItemList(items, enabled, Modifier.fillMaxWidth().weight(1f))
        ActionButton(
            modifier = Modifier.fillMaxWidth().padding(spacing.medium, spacing.large, spacing.medium, spacing.large),
            textRes = 2131952459,
            onClick = remember(onEvent, onConfirm) { SheetCallback(onEvent, onConfirm, 1) },
        )
    }
}
