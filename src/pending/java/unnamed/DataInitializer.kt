/*
 * Under the lock, applies a transform to the held data, but only before initialization completes.
 * A changed result is written to the store before it is held, and the lock is released on every
 * exit path.
 */
package unnamed

class DataInitializer<T>(
  private val mutex: FlowChannel,
  private val initState: SerializableBoolean,
  private val dataHolder: FlowProvider<T>,
  private val dataStore: StoreWriter<T>,
) : Initializer {
  override suspend fun updateData(transform: suspend (t: T) -> T): T {
    mutex.lock()
    try {
      if (initState.value) {
        throw IllegalStateException(
          "InitializerApi.updateData should not be called after initialization is complete.",
        )
      }

      val newData = transform(dataHolder.value)

      // An equal result skips both the store write and the reassignment, so an identity transform
      // writes nothing.
      if (newData != dataHolder.value) {
        dataStore.writeData(newData, false)

        dataHolder.value = newData
      }

      return dataHolder.value
    } finally {
      mutex.unlock(null)
    }
  }
}
