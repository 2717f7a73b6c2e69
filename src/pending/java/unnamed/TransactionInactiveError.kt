/*
 * A credential failure carrying the androidx.credentials transaction-inactive error type string.
 */
package unnamed

class TransactionInactiveError : CredentialFailure("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR") {
    companion object
}
