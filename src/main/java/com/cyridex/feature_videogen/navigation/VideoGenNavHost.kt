/*
 * Runs the video-generation flow on Navigation 3. One back stack of route keys is shared by a
 * controller that pushes and pops keys and by NavDisplay, which shows the screen for the key on
 * top. Each entry turns a route into its screen body. It passes the route's fields as arguments
 * and wires callbacks either to the controller, for moves inside the module, or to the app
 * navigator, for login, image picking, banners and report dialogs. System back is handled here for
 * every screen rather than inside each one.
 */
package com.cyridex.feature_videogen.navigation

import com.cyridex.feature_videogen.navigation.entry.ChooseAStyleEntryBody
import com.cyridex.feature_videogen.navigation.entry.CustomizationEntryBody
import com.cyridex.feature_videogen.navigation.entry.FullPreviewEntryBody
import com.cyridex.feature_videogen.navigation.entry.ProcessingEntryBody
import com.cyridex.feature_videogen.navigation.entry.ResultEntryBody
import com.cyridex.feature_videogen.navigation.entry.SeeAllEntryBody
import com.cyridex.feature_videogen.navigation.entry.StartEntryBody
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

/**
 * NavDisplay host + entry provider that wires every destination to its screen composable.
 *
 * The module owns its back stack, which starts at [StartRoute]. Navigation goes through
 * [VideoGenNavController]; cross-feature screens are opened via the app-provided [VideoGenNavigator].
 */
@Composable
public fun VideoGenNavHost(
    prefillPrompt: String,
    navigator: VideoGenNavigator,
    openPaywall: () -> Unit,
) {
    // rememberNavBackStack keeps the stack saved across configuration changes, so every route key
    // pushed onto it must be saveable.
    val backStack = rememberNavBackStack(StartRoute)
    // Keyed on backStack and openPaywall, so a caller passing a new openPaywall lambda on each
    // recomposition rebuilds the controller each time.
    val nav = remember(backStack, openPaywall) {
        VideoGenNavController(backStack, openPaywall)
    }

    // A chosen style asks for a photo, then opens customization with both.
    val onStyleSelected: (String) -> Unit = { styleId ->
        navigator.openImagePicker { uri ->
            nav.navigateTo(CustomizationRoute(styleId, uri.toString()))
        }
    }

    // The saveable-state decorator gives each entry its own saved UI state. The ViewModel-store
    // decorator scopes ViewModels to their entry, so they are cleared when that entry leaves the
    // stack.
    NavDisplay(
        backStack = backStack,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        entryProvider = entryProvider<NavKey> {
            // Arguments are positional, so their order must match StartEntryBody's parameters. The
            // item callback opens an existing result directly and skips customization and
            // processing.
            entry<StartRoute> {
                StartEntryBody(
                    prefillPrompt,
                    onStyleSelected,
                    { nav.navigateTo(ChooseAStyleRoute) },
                    { itemId -> nav.navigateTo(ResultRoute(itemId)) },
                    { source, onResult -> navigator.openLogin(source, onResult) },
                    { navigator.openBanner(it) },
                    { navigator.openStartScreenBanner(it) },
                    openPaywall,
                )
            }
            entry<ChooseAStyleRoute> {
                ChooseAStyleEntryBody(
                    onStyleSelected,
                    { categoryId -> nav.navigateTo(SeeAllRoute(categoryId)) },
                    { nav.popOrExit() },
                )
            }
            // The category id from ChooseAStyle travels in the route itself, so this screen can be
            // rebuilt from the saved stack alone.
            entry<SeeAllRoute> { route ->
                SeeAllEntryBody(
                    route.categoryId,
                    onStyleSelected,
                    { nav.popOrExit() },
                )
            }
            entry<CustomizationRoute> { route ->
                CustomizationEntryBody(
                    route.styleId,
                    route.photoUri,
                    { localId -> nav.navigateTo(ProcessingRoute(localId)) },
                    { nav.popOrExit() },
                    { navigator.openImagePicker(it) },
                    { source, onResult -> navigator.openLogin(source, onResult) },
                    { navigator.openBanner(it) },
                )
            }
            // A finished job goes through completeProcessingTo rather than navigateTo, and
            // cancelling uses popToRoot instead of popping back to customization.
            entry<ProcessingRoute> { route ->
                ProcessingEntryBody(
                    route.localId,
                    { itemId -> nav.completeProcessingTo(itemId) },
                    { nav.popToRoot() },
                )
            }
            // Full preview is pushed on top of the result, so its own back pop lands here again.
            entry<ResultRoute> { route ->
                ResultEntryBody(
                    route.itemId,
                    { nav.popToRoot() },
                    { videoUrl -> nav.navigateTo(FullPreviewRoute(videoUrl)) },
                    { itemId, onResult -> navigator.openReportDialog(itemId, onResult) },
                )
            }
            entry<FullPreviewRoute> { route ->
                FullPreviewEntryBody(
                    route.videoUrl,
                    { nav.popOrExit() },
                )
            }
        },
        onBack = {
            // Processing and Result go straight back to the root; anything else pops one level.
            val top = backStack.last()
            if (top !is ProcessingRoute && top !is ResultRoute) {
                nav.popOrExit()
            } else {
                nav.popToRoot()
            }
        },
    )
}
