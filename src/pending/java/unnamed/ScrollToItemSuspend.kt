/*
 * Moves the pager to index only when the index is valid for dataList and differs from the current
 * page, animating with a 600 ms tween except when wrapping from the last page to the first.
 */
package unnamed

suspend fun FlowParams.scrollToItemSuspend(index: Int, dataList: List<Event2>) {
    if (index >= 0) {
        val listSize = dataList.size
        if (index < listSize) {
            val animDurationMs = 600
            // Asking for the page already shown does nothing.
            if (index != scrollPosition.currentPageState.currentValue()) {
                // Wrapping from the last item back to the first jumps instead of animating.
                if (index == 0 && scrollPosition.currentPageState.currentValue() == listSize - 1) {
                    scrollToPage(index)
                } else {
                    val newTweenSpec = ModifierFactory.newTweenSpec(duration = animDurationMs)
                    animateScrollToPage(index, animationSpec = newTweenSpec)
                }
            }
        }
    }
}
