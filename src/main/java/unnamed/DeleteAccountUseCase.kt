package unnamed

import client.WebApiClient
import usecase.ClearAuthDataUseCase
import usecase.SignOutUseCase

/**
 * The sign-in screen's sign-out: a plain one, or with isDeleteFullAccountMode the account's
 * deletion on the web API, after which the device forgets the session as a sign-out does.
 */
class DeleteAccountUseCase(
    private val webApiClient: WebApiClient,
    private val signOutUseCase: SignOutUseCase,
    private val clearAuthDataUseCase: ClearAuthDataUseCase,
) {
    suspend fun logout(isDeleteFullAccountMode: Boolean): Result<Unit> =
        if (isDeleteFullAccountMode) webApiClient.deleteAccount().onSuccess { clearAuthDataUseCase() } else signOutUseCase()
}
