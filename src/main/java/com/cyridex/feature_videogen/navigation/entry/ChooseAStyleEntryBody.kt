/*
 * Shows the style-picker screen: it gets a ChooseAStyleViewModel from Koin, ties it to the
 * lifecycle through ObserveLifecycle and redraws ChooseAStyleContent from the view model's state
 * flow. User callbacks from the content change the view model's mutable state, log tracker events
 * and either forward ids to the navigation lambdas or post a toast effect. A LaunchedEffect
 * collects those effects and shows the toast. Every exit path (choose, see all) calls resetState
 * first, so no preview stays active after leaving.
 */
package com.cyridex.feature_videogen.navigation.entry

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyridex.feature_videogen.R
import kotlinx.coroutines.flow.update
import org.koin.androidx.compose.koinViewModel
import unnamed.ChooseAStyleContent
import unnamed.ChooseAStyleTexts
import unnamed.ChooseAStyleToastEvent
import unnamed.ChooseAStyleViewModel
import unnamed.ObserveLifecycle

@Composable
fun ChooseAStyleEntryBody(
    onStyleChosen: (String) -> Unit,
    onSeeAllClick: (String) -> Unit,
    onClose: () -> Unit,
) {
    val viewModel = koinViewModel<ChooseAStyleViewModel>()
    ObserveLifecycle(viewModel)
    val context = LocalContext.current
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the view model, so effects are collected once per view model instance rather than
    // again on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect {
            when (it) {
                ChooseAStyleToastEvent -> {
                    Toast.makeText(
                        context,
                        R.string.video_gen_choose_at_left_one,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    // The state's preview ids map onto the content's selection: activePreviewStyleId is the item
    // and activePreviewCategoryId is its category. In each callback, style is the category and
    // selectedStyle is the item. When a style is chosen, the log records whether the item was
    // previewed earlier in seenStyleIds.
    ChooseAStyleContent(
        items = state.sections,
        isLoading = state.isLoading,
        selectedItem = state.activePreviewStyleId,
        selectedStyle = state.activePreviewCategoryId,
        texts = ChooseAStyleTexts(
            title = stringResource(R.string.video_gen_choose_a_style_title),
            subtitle = stringResource(R.string.ai_image_generator_tab_subtitle),
            hint = stringResource(R.string.video_gen_pick_3_styles_hint),
        ),
        onStyleChosen = { style, selectedStyle ->
            viewModel.resetState()
            viewModel.tracker.logStyleSelected(
                selectedStyle.id,
                style.id,
                "choose_style_main_flow",
                selectedStyle.id in viewModel.seenStyleIds,
            )
            onStyleChosen(selectedStyle.id)
        },
        onStyleToggled = { style, selectedStyle ->
            val selected = viewModel.isStyleSelected(selectedStyle.id, style.id)

            viewModel.mutableState.update {
                // Toggling works as an on/off switch. If item A in category C is the active
                // preview, toggling A/C sets both ids to null. Toggling item B instead sets the
                // ids to B and C.
                it.copy(
                    activePreviewStyleId = selectedStyle.id.takeIf { !selected },
                    activePreviewCategoryId = style.id.takeIf { !selected },
                )
            }

            if (!selected) {
                // Only newly started previews are recorded and logged; turning a preview off logs
                // nothing.
                viewModel.seenStyleIds += selectedStyle.id
                viewModel.tracker.logPreviewPlay(
                    selectedStyle.id,
                    style.id,
                    "choose_style_main_flow",
                )
            }
        },
        onStyleDismissed = { style, selectedStyle ->
            if (viewModel.isStyleSelected(selectedStyle.id, style.id)) {
                // A dismissal that comes from a pair that is no longer active is ignored, so it
                // cannot clear a newer preview.
                viewModel.resetState()
            }
        },
        onStyleAction = { style, selectedStyle, action ->
            if (viewModel.isStyleSelected(selectedStyle.id, style.id)) {
                // An action on the active preview is treated as a preview failure. The preview is
                // cleared, the error is logged with the action id, and the toast is raised through
                // the effect flow rather than shown directly.
                viewModel.resetState()
                viewModel.tracker.logPreviewError(
                    selectedStyle.id,
                    action.id,
                )

                viewModel.postEffect(ChooseAStyleToastEvent)
            }
        },
        onSeeAllClick = { style ->
            viewModel.resetState()
            viewModel.tracker.logEvent(
                "video_gen_see_all",
                "feature" to "photo_to_video",
                "category" to style.id,
            )
            onSeeAllClick(style.id)
        },
        onClose = onClose,
    )
}
