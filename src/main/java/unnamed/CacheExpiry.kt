package unnamed

/** Whether a value fetched at [fetchedAtMs] (0: never) is younger than [maxAgeHours]. */
object CacheExpiry {
    fun isFresh(maxAgeHours: Long, fetchedAtMs: Long): Boolean =
        fetchedAtMs > 0L && System.currentTimeMillis() - fetchedAtMs < maxAgeHours * 3_600_000L
}
