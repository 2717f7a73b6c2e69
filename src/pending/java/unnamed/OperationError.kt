/*
 * Credential exception that carries the operation-error type name and adds no fields.
 */
package unnamed

class OperationError : wc6("androidx.credentials.TYPE_OPERATION_ERROR") {
    companion object
}
