package com.cyridex.feature_prompts_selection.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import prompts.ScrollToPositionAction

/**
 * Scrolls the tasks tab's category strip smoothly until the category of [action] (its target
 * position, which the fragment sets) is in view, as a linear scroller does.
 */
@Suppress("UNUSED_PARAMETER")
class PromptsSmoothScroller(
    action: ScrollToPositionAction,
    fragment: PromptsFragment,
    context: Context,
) : LinearSmoothScroller(context)
