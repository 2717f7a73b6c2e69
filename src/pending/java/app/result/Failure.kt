/*
 * Failure case of OperationResult, carrying a YoutubeLinkException.
 */
package app.result

data class Failure(
    val ex: YoutubeLinkException
): OperationResult()
