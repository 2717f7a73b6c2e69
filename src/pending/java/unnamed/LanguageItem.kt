/*
 * Pairs a language with a flag telling whether it is selected.
 */
package unnamed

data class LanguageItem(
    val language: LanguageInfo,
    val selected: Boolean,
)
