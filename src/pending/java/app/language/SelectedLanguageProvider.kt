package app.language

import app.database.Database2
import app.language2.AppLanguage

class SelectedLanguageProvider(private val getAppLanguagesUseCase: Database2) {

    /**
     * Throws NoSuchElementException when no language is marked selected.
     */
    fun getSelectedLanguage(): AppLanguage {
        return getAppLanguagesUseCase.getLanguages().first { it.selected }
    }
}
