package app.pinned.adapter

import app.state.UiState

internal data class PinnedMessagesViewState(
	val items: List<PinnedMessageItem>,
) : UiState {
	/**
	 * Both flags are computed once, from items as passed to the constructor.
	 */
	val isEmpty: Boolean = items.isEmpty()

	val hasItems: Boolean = items.isNotEmpty()
}
