/*
 * Pairs one language with a flag telling whether its row is selected.
 */
package translation.language

import language.Language

data class LanguageItem(
    val language: Language,
    val selected: Boolean,
)
