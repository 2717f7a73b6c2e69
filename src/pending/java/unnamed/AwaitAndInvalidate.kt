/*
 * Waits for the owner's ready signal, then invalidates the given key.
 */
package unnamed

private suspend fun awaitAndInvalidate(owner: KeyedLoader, key: String) {
    owner.ready.await()
    owner.invalidate(key)
}
