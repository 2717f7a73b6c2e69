/*
 * Prepends "(raw) " to a rendered type, so "List" becomes "(raw) List".
 */
package app.types

object RawTypePrefixer : (String) -> String {
    override fun invoke(it: String): String = "(raw) $it"
}
