/*
 * Dashboard screen state, in which displayItems puts a PremiumBannerItem ahead of items when
 * premiumBannerVisible is true, so three items become four.
 */
package app.dashboard

import H3.UiState
import Q.MutableValue

data class DashboardViewState(
	val items: List<Any>,
	val premiumBannerVisible: Boolean,
	val voiceInput: String?,
	val scrollTop: MutableValue<*>,
) : UiState {
	/**
	 * This is computed once at construction, so a copy with a changed flag computes it again.
	 */
	val displayItems = if (premiumBannerVisible) {
		listOf(PremiumBannerItem()) + items
	} else {
		items
	}
}
