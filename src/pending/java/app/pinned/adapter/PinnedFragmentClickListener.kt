/*
 * Dispatches clicks by mode: 0 plays haptic feedback through the fragment's helper, then calls Q_2
 * with the fragment. Any other value records an unpin_all_tap event and posts UnpinAllAction to
 * the view model.
 */
package app.pinned.adapter

import android.view.View
import com.cyridex.feature_pinned_messages.presentaion.PinnedMessagesFragment
import app.typed.Q_2

// mode 0: navigate back, otherwise: unpin all messages
internal class PinnedFragmentClickListener(
	private val fragment: PinnedMessagesFragment,
	private val mode: Int,
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				fragment.hapticHelper.performFeedback(view)
				Q_2.a(fragment).o()
			}

			else -> {
				val viewModel = fragment.viewModel
				viewModel.analyticsAdapter.trackEvent("unpin_all_tap")
				viewModel.postAction(UnpinAllAction)
			}
		}
	}
}
