/*
 * Blockable record holding a status, title, text and optional validUntil string.
 */
package unnamed

data class Blocked(
    val status: String,
    val title: String,
    val text: String,
    val validUntil: String?,
) : Blockable
