/*
 * When run, posts a task to the message list that invalidates its item decorations, so they are
 * recomputed on a later pass.
 */
package app.pinned.adapter

import com.cyridex.feature_pinned_messages.databinding.FragmentPinnedMessagesBinding

internal class PinnedBindingRunnable(
	private val binding: FragmentPinnedMessagesBinding,
) : Runnable {
	override fun run() {
		binding.messageList.post {
			binding.messageList.invalidateItemDecorations()
		}
	}
}
