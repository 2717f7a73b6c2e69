/*
 * Runs FragmentCollector(fragment) each time owner's lifecycle reaches STARTED. repeatOnLifecycle
 * cancels that block below STARTED and returns once the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyridex.feature_chat.presentation.chat.ChatFragment

internal suspend fun ChatStartedCollector(
    owner: LifecycleHolder,
    fragment: ChatFragment,
): Unit =
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { FragmentCollector(fragment) }
