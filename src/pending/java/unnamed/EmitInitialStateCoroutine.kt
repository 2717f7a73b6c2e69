/*
 * Pushes PurchaseEvent.Initial into _purchaseEvents, and because the function is private it can
 * only be called from this file.
 */
package unnamed

private suspend fun PurchaseFlow.emitInitialState() {
    _purchaseEvents.emit(PurchaseEvent.Initial)
}
