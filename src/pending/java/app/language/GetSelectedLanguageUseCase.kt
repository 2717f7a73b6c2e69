/*
 * Returns the first app language marked selected, or null when none is marked.
 */
package app.language

import model.LanguageEntry
import usecase.GetAppLanguagesUseCase

class GetSelectedLanguageUseCase(
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
) {
    fun getSelectedLanguage(): LanguageEntry? = getAppLanguagesUseCase.getLanguages().firstOrNull { it.isSelected }
}
