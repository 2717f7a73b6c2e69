/*
 * Captures a page and a store handle. Invoking it suspends while the handle's implementation emits
 * a PageDataEvent that wraps the page.
 */
package unnamed

class CollectSubscriber {
    private val source: PageData
    private val collector: StoreHandle

    suspend operator fun invoke() {
        (collector as StoreHandleImpl).emit(PageDataEvent(source))
    }

    constructor(source: PageData, collector: StoreHandle) {
        this.source = source
        this.collector = collector
    }
}
