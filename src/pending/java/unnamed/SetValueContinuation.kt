/*
 * Sends any previous page data as a ValueEvent and clears it, then publishes and stores new
 * PageData.
 */
package unnamed

suspend fun setValue(state: mvc<PageData?>, savedState: Long, collector: StoreHandle?) {
    state.value?.let { pager ->
        collector?.setValue(ValueEvent(pager))
        state.value = null
    }
    val pageData = PageData(savedState)
    collector?.setValue(pageData)
    state.value = pageData
}
