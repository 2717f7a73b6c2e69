/*
 * Holds a user's language, its langAuto flag and an optional country.
 */
package unnamed

data class UserLanguageSettings(val lang: String, val langAuto: Boolean, val country: String?)
