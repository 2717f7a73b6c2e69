package app.googleid

import app.typed.SetupTokenLimitsUseCase
import credentials.CredentialOption

class GoogleIdOption
/**
 * Constructs a [GoogleIdOption] with the given server client ID.
 *
 * @param serverClientId The server client ID; must not be empty.
 */(
    /**
     * The server client ID.
     */
    val serverClientId: String) : CredentialOption(
    SetupTokenLimitsUseCase.bundleFor(serverClientId),
    SetupTokenLimitsUseCase.bundleFor(serverClientId),
    true,
    emptySet(), 2000) {

    val hostedDomainFilter: String? = null

    val nonce: String? = null

    // The superclass arguments are built with bundleFor before this check runs, so bundleFor also
    // gets an empty ID before the exception is thrown.
    init {
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
    }

}
