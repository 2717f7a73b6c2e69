package language

import app.database.AppLanguagesSource
import app.language2.AppLanguage

/** The language the app is set to: the selected entry of the language list. */
class GetAppLanguageUseCase(private val languageRepository: AppLanguagesSource) {
    operator fun invoke(): AppLanguage? = languageRepository.getLanguages().firstOrNull { it.isSelected }
}
