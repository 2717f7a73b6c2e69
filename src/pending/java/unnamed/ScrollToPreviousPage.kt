package unnamed

import kotlinx.coroutines.CoroutineScope

/** Moves the carousel back by one page unless it already shows the first one. */
internal fun scrollToPreviousPage(state: CarouselState): suspend CoroutineScope.() -> Unit = {
    if (state.position.pageIndex.current() - 1 >= 0) {
        // On the first page (index 0) nothing happens.
        state.scrollToPage(state.position.pageIndex.current() - 1)
    }
}
