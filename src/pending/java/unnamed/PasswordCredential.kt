/*
 * Password-type credential with an empty Bundle, built only through the public no-argument
 * constructor.
 */
package unnamed

import android.os.Bundle

class PasswordCredential private constructor(data: Bundle) :
    CredentialError(
        TYPE_PASSWORD_CREDENTIAL,
        data,
    ) {
    constructor() : this(Bundle())

    companion object {
        const val TYPE_PASSWORD_CREDENTIAL = "android.credentials.TYPE_PASSWORD_CREDENTIAL"
    }
}
