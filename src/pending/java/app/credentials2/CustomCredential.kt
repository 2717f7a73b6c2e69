package app.credentials2

import android.os.Bundle

import app.dispatch.BaseLimitPolicy

/**
 * A base class for developer generated credentials.
 *
 * @param type the credential type
 * @param data the credential data in the [Bundle] format
 *
 * @throws IllegalArgumentException If [type] is empty
 */
open class CustomCredential(type: String, data: Bundle) : BaseLimitPolicy(type, data) {
    init {
        // Only the empty string is rejected. A blank type such as " " still passes.
        require(type.length > 0) { "type should not be empty" }
    }
}
