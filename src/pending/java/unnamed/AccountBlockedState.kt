/*
 * Account status for a blocked account: status, title, text, optional validUntil.
 */
package unnamed

data class AccountBlocked(
    val status: String,
    val title: String,
    val text: String,
    val validUntil: String?,
) : AccountStatus
