package unnamed

// Sends each item after waiting 30 seconds
private suspend fun processItemsWithDelay(source: ChunkSender, items: List<Chunk>) {
    // Incremented once per call before any item is sent, even when the list is empty.
    source.storage.batchCount.incrementAndGet()
    for (item in items) {
        // Runs before every send, including the first.
        dx5.b(30000L)
        source.storage.send(item)
    }
}
