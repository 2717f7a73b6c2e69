/*
 * Reads a PromoEventPack on ioDispatcher; on null it returns, otherwise it stores and checks the
 * pack.
 */
package unnamed

suspend fun DashboardDiscoveryViewModel.readResultLoader() {
    val pack = SharedUtils.runWithContext(ioDispatcher, ReadPromoEventsBlock(this, null)) as PromoEventPack?
        ?: return
    updatePromoEventPack(pack)
    handlePromoEventCheck()
}
