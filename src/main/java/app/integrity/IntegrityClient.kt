package app.integrity

/**
 * Play Integrity checks of this install: a provider prepared once, then verdicts requested from
 * the backend through it.
 */
interface IntegrityClient {
    suspend fun prepareToken()

    suspend fun fetchIntegrityVerdict()
}
