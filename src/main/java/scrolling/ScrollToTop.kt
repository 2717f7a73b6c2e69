package scrolling

/** A tab whose list scrolls back to its start. */
interface ScrollToTop {
    fun scrollToTop()
}
