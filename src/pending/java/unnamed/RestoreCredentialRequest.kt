/*
 * Builds a restore-credential request with requestJson stored in the request bundle; the
 * superclass arguments are built first, then init logs and throws NullPointerException when
 * JsonValidator rejects requestJson.
 */
package unnamed

import android.os.Bundle

class RestoreCredentialRequest(
	requestJson: String,
): CredentialRequestOption(
	"androidx.credentials.TYPE_RESTORE_CREDENTIAL",
	createRequestBundle(requestJson),
	Bundle(),
	false,
	false,
	emptySet(),
	2000
) {
	companion object {
		private fun createRequestBundle(requestJson: String): Bundle {
			val bundle = Bundle()
			bundle.putString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_REQUEST", requestJson)
			return bundle
		}
	}
	
	init {
		if (!JsonValidator.isValidJson(requestJson)) {
			ErrorLogger.fail("requestJson must not be empty, and must be a valid JSON")
			throw NullPointerException()
		}
	}
}
