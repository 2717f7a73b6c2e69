/*
 * Sends the given name with the currently selected language's code to the repository profile
 * update and returns that result unchanged.
 */
package auth

import app.language.SelectedLanguageProvider
import data.web.WebApiRepository

class UpdateLanguageUseCase(
    private val authRepository: WebApiRepository,
    private val getAppLanguageUseCase: SelectedLanguageProvider,
) {

    suspend fun setLanguage(name: String): Result<Unit> {
        val selectedLanguage = getAppLanguageUseCase.getSelectedLanguage()
        return authRepository.updateProfile(name, selectedLanguage.code)
    }
}
