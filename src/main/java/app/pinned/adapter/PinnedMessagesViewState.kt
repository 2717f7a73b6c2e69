/*
 * Screen state holding the pinned items, with its empty flags computed once at construction.
 */
package app.pinned.adapter

import com.cyridex.lib_base.presentation.BaseViewModel

data class PinnedMessagesViewState(
	val items: List<PinnedMessageItem>,
) : BaseViewModel.ViewState {
	val isEmpty: Boolean = items.isEmpty()

	val hasItems: Boolean = items.isNotEmpty()
}
