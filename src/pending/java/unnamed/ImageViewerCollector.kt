/*
 * Collects the fragment's view-model events, handing each one to a DetailedImageEventCollector
 * bound to this fragment.
 */
package unnamed

import com.cyridex.feature_chat.presentation.image.DetailedImageFragment

internal suspend fun DetailedImageFragment.collectEvents() = viewModel.events.collect(
    collector = DetailedImageEventCollector(fragment = this)
)
