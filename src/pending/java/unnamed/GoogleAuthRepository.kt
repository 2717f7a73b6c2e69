/*
 * Repository for Google sign-in: it fetches account IDs through the auth provider and gets
 * provider details from the shared base-class lookup.
 */
package unnamed

class GoogleAuthRepository(
    private val authProvider: AuthProvider,
    sessionStore: SessionStore,
    sessionEvents: SessionEvents,
    providerSettings: ProviderSettings,
) : BaseAuthRepository(sessionStore, sessionEvents, providerSettings), AuthRepository {

    override suspend fun fetchAccountId(
        client: String,
        clientId: String,
    ): AccountIdModel? {
        // getOrThrow rethrows a failed Result's exception, so only success values, including null,
        // reach the caller.
        return authProvider.fetchAccount(client, clientId).getOrThrow()
    }

    suspend fun fetchProvider(): Result<ProviderModel?> {
        // Delegates to the inherited lookup, fixed to the Google provider type.
        return fetchFrom(ProviderType.GOOGLE)
    }
}
