/*
 * Returns the flagged language; first throws NoSuchElementException if no entry is selected.
 */
package app.language

import app.database.AppLanguagesSource
import app.language2.AppLanguage

class SelectedLanguageProvider(private val getAppLanguagesUseCase: AppLanguagesSource) {

    fun getSelectedLanguage(): AppLanguage {
        return getAppLanguagesUseCase.getLanguages().first { it.selected }
    }
}
