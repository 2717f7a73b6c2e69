/*
 * Logs in with email and password through the repository and, only on success, stores the returned
 * token and then the email.
 */
package auth

import data.web.WebApiRepository

class EmailLoginUseCase(
    private val authRepository: WebApiRepository,
    private val saveWebApiJwtTokenUseCase: SaveWebApiJwtTokenUseCase,
    private val saveProfileEmailUseCase: SaveProfileEmailUseCase,
) {
    suspend fun loginWithEmail(email: String, password: String): Result<String> {
        val result = authRepository.loadHistory(login = email, password = password)
        result.onSuccess {
            saveWebApiJwtTokenUseCase.saveJwtToken(it)
            saveProfileEmailUseCase.saveEmail(email)
        }
        // The repository result is returned unchanged, failures included.
        return result
    }
}
