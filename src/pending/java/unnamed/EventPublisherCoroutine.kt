/*
 * Builds a collector around target, passing force along, and hands it with source to
 * UpdateCollectors.collect.
 */
package unnamed

internal suspend fun collectUpdates(source: UpdateSource, target: UpdateTarget, force: Boolean) {
    val update = TargetUpdate(target, force)
    val callback = TargetCallback(target, 6)
    UpdateCollectors.collect(source, UpdateCollector(update, callback, null))
}
