package unnamed

// Waits the configured delay, writes the page to the store, then records it on the holder.
suspend fun delayedAssign(
    storeHandle: StoreHandle,
    pageData: PageData,
    pageHolder: PageHolder,
) {
    // The holder is updated only after the write returns, so if the write throws, the holder keeps
    // its previous page.
    ContextRegistry.delay(delayMillis = DelayConstants.delayMillis)
    (storeHandle as StoreWriter).write(page = pageData)
    pageHolder.page = pageData
}
