/*
 * Defines the credential-creation exception for provider configuration problems; its type is fixed
 * to the constant below and the message is optional.
 */
package unnamed

class CreateCredentialProviderConfigurationException(
    errorMessage: CharSequence? = null
) : CreateCredentialException(TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION, errorMessage) {
    companion object {
        const val TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION: String =
            "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
    }
}
