/*
 * Animates the pager to the selected tab's index only when its current page differs.
 */
package unnamed

internal suspend fun paymentRequest(
    host: FlowParams,
    state: LandingViewModel.LandingState
) {
    val index = host.scrollPosition.currentPage.get()
    val targetIndex = state.selectedTab.index
    if (index != targetIndex) host.animateScrollToPage(targetIndex)
}
