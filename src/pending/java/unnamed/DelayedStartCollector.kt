/*
 * Sends delayMillis together with true to the manager's delayChannel.
 */
package unnamed

suspend fun DelayedStartCollector(
    manager: DelayOwner,
    delayMillis: Long,
) {
    with(manager.delayChannel) {
        send(delayMillis, true)
    }
}
