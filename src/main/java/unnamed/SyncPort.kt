package unnamed

/**
 * Sends the user's language settings to the backend; the result tells whether it took them.
 */
interface SyncPort {
    suspend fun sync(settings: UserLanguageSettings): Result<Unit>
}
