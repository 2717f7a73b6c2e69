/*
 * Builds composable content lambdas for two native ad layouts and for an animated navigation
 * destination. The ad builders return ColumnScope lambdas that take a Spacing, so the caller
 * supplies the column and its spacing. Both draw a header from the resolved title and end with the
 * action button; they differ only in showing a description or an image. The destination builder
 * wraps each entry in a lifecycle limit and composition locals before drawing it.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import io.meltavan.sdk.models.NativeAd

// Native ad as header, title and optional description, followed by the call to action.
fun nativeAdTextContent(
    ad: NativeAd,
    subtitle: String,
    actionLabel: String,
    onAction: () -> Unit,
): @Composable ColumnScope.(Spacing) -> Unit = { spacing ->
    AdHeader(resolveTitle(ad), subtitle, Modifier.fillMaxWidth())
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        // The headline is capped at two lines and the description below it at three.
        Text(
            text = resolveHeadline(ad),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
        )
        // A blank description counts as absent, so no empty Text is emitted.
        val description = ad.description.takeIf { !it.isBlank() }
        if (description != null) {
            Text(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTheme.typography.bodySmall,
            )
        }
    }
    AdActionButton(actionLabel, onAction)
}

// Native ad as header, title and image, followed by the call to action.
fun nativeAdImageContent(
    ad: NativeAd,
    subtitle: String,
    actionLabel: String,
    onAction: () -> Unit,
): @Composable ColumnScope.(Spacing) -> Unit = { _ ->
    AdHeader(resolveTitle(ad), subtitle, Modifier.fillMaxWidth())
    Text(
        text = resolveHeadline(ad),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
    )
    // Prefer the large image and fall back to the square one.
    val imageUrl = ad.largeImageUrl?.takeIf { !it.isBlank() } ?: ad.squareImageUrl ?: ""
    AdImage(imageUrl)
    AdActionButton(actionLabel, onAction)
}

/**
 * Returns the content lambda that Compose runs for each destination entry.
 */
fun animatedDestinationContent(
    transitionHolder: TransitionHolder,
    pendingEntries: SnapshotStateList<*>,
    arguments: Map<*, *>,
): @Composable AnimatedContentScope.(DestinationEntry) -> Unit {
    // Declared outside the lambda, so every call of the returned lambda shares this one variable,
    // which is set before it is read below.
    lateinit var animatedContentScope: AnimatedContentScope
    return { entry ->
        // The destination is only resumed once its transition has settled and nothing is pending.
        val lifecycleOwner = rememberMaxLifecycleOwner(
            if (transitionHolder.transition.currentState == transitionHolder.targetState.value &&
                pendingEntries.isEmpty()
            ) {
                Lifecycle.State.RESUMED
            } else {
                Lifecycle.State.STARTED
            },
        )
        // remember keeps the scope from the first composition at this call site, so later
        // recompositions reuse it instead of the current receiver.
        animatedContentScope = remember { this }
        // Locals let DestinationContent and its children read the lifecycle, animation scope,
        // entry and arguments without passing them as parameters.
        CompositionLocalProvider(
            LocalLifecycleOwner provides lifecycleOwner,
            LocalDestinationAnimatedScope provides animatedContentScope,
            LocalDestinationEntry provides entry,
            LocalDestinationArguments provides resolveArguments(arguments, EntryArgumentReader(entry)),
        ) {
            DestinationContent(entry)
        }
    }
}
