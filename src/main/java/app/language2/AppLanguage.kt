/*
 * A selectable app language; select() returns a copy with isSelected set to true.
 */
package app.language2

data class AppLanguage(
    val label: String,
    val analyticsName: String,
    val tag: String,
    val isSelected: Boolean
) {
    companion object {
        fun AppLanguage.select() = copy(
            isSelected = true
        )
    }
}
