package app.credentials2

import app.dispatch.BaseLimitPolicy

/**
 * Holds the credential returned for a credential request.
 */
class CredentialResponse(
    val credential: BaseLimitPolicy
)
