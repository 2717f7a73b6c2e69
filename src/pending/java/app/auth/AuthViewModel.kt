/*
 * Drives the sign-in screen: it signs in with Google, Apple or another credential type, signs out
 * or deletes the account, and logs analytics for each. State updates keep the profile email and
 * progress flags, while one-off actions carry exit results, toast errors and navigation.
 */
package app.auth

import analytics2.AnalyticsLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvi.base.BaseViewModel
import app.network2.NetworkObserver
import auth.AppleSignInUseCase
import auth.AuthStorageUseCase
import auth.GoogleSignInUseCase
import auth.UpdateLanguageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logout.LogoutContract
import subscriptions.SyncSubscriptionsUseCase

internal class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfileEmailUseCase: AuthStorageUseCase,
    private val signUpUseCase: UpdateLanguageUseCase,
    private val signInWithGoogleUseCase: GoogleSignInUseCase,
    private val signInWithAppleUseCase: AppleSignInUseCase,
    private val signOutUseCase: LogoutContract,
    private val authAnalyticsAdapter: AnalyticsLogger,
    private val icm: NetworkObserver,
    private val syncSubscriptionsUseCase: SyncSubscriptionsUseCase,
) : BaseViewModel<AuthViewAction, AuthViewState>() {
    private val args: AuthFragmentArgs =
        AuthFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun createInitialState(): AuthViewState = AuthViewState(
        profileEmail = null,
        isLoadingState = null,
        isGoogleButtonState = false,
        isAppleButtonState = false,
        isLogoutState = false,
        isDeleteAccountState = false,
        isEmailButtonState = false,
        descriptionRes = when (args.descriptionRes) {
            // A descriptionRes of 0 means none was passed, so the default intro string is shown.
            0 -> R.string.auth_default_intro
            else -> args.descriptionRes
        },
    )

    override fun onEnter() {
        sendAction(AuthViewAction.ExitWithResultAction(false, null))
    }

    override fun onExit() {
        loadProfileEmail()
    }

    fun loadProfileEmail() {
        // The storage read runs on the IO dispatcher, and the state update is made from that
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val profileEmail = getProfileEmailUseCase.getProfileEmail()
            updateState {
                copy(profileEmail = profileEmail)
            }
        }
    }

    fun logoutOrDeleteAccount(isDelete: Boolean) {
        // Analytics are logged before the coroutine starts, so they are sent even if logout later
        // fails.
        if (isDelete) authAnalyticsAdapter.logEvent("delete_account_done")
        else authAnalyticsAdapter.logEvent("logout_done")
        viewModelScope.launch(Dispatchers.IO) {
            // Only the flag matching the chosen kind of sign-out is raised, so the UI can tell
            // logout from deletion by these flags.
            updateState {
                copy(
                    isLogoutState = !isDelete,
                    isDeleteAccountState = isDelete,
                )
            }
            // Both flags are cleared only after logout returns; if it throws, they stay raised and
            // no navigation follows.
            signOutUseCase.logout(isDelete)
            updateState {
                copy(
                    isLogoutState = false,
                    isDeleteAccountState = false,
                )
            }
            loadProfileEmail()
            sendAction(AuthViewAction.NavigateBackAction)
        }
    }

    fun authenticate(
        type: String,
        activity: (Any?) -> Unit,
        loadingState: (Any?) -> Unit,
    ) {
        // Connectivity is checked once, before launching; offline skips all sign-in work.
        when {
            icm.isOnline() -> viewModelScope.launch {
                // "google" and "apple" turn the loading indicator on first; any other type goes
                // straight to getCredentialOption without it, yet still gets loadingState(false)
                // at the end.
                val result = when (type) {
                    "google" -> {
                        loadingState(true)
                        signInWithGoogleUseCase.login()
                    }

                    "apple" -> {
                        loadingState(true)
                        signInWithAppleUseCase.activity(activity)
                    }

                    else -> signUpUseCase.getCredentialOption(type)
                }

                when (result) {
                    is AuthResult.Success -> {
                        loadProfileEmail()
                        // onLoginDone suspends on the subscription sync, so the success exit
                        // action is sent only after it and its analytics finish.
                        onLoginDone(type)
                        sendAction(AuthViewAction.ExitWithResultAction(true, null))
                    }

                    is AuthResult.Error -> sendAction(
                        AuthViewAction.ShowToastErrorMessage(
                            message = result.message()
                        )
                    )

                    // Cancellation sends nothing; only the loading indicator is reset below.
                    AuthResult.Cancelled -> Unit
                }
                loadingState(false)
            }

            else -> sendAction(AuthViewAction.ConnectionErrorAction)
        }
    }

    private suspend fun onLoginDone(type: String) {
        val source = args.source

        // Sync failure maps to "unknown", success with no subscription or provider to "free",
        // otherwise the provider's value; e.g. success with a null subscription gives "free".
        val result = syncSubscriptionsUseCase.syncSubscriptions()
        val subscriptionStatus = result.fold(
            onSuccess = { subscription ->
                subscription?.provider?.value ?: "free"
            },
            onFailure = {
                "unknown"
            }
        )

        authAnalyticsAdapter.logEvent(
            "login_done",
            "type" to type,
            "source" to source,
            "subscription_status" to subscriptionStatus,
        )

        // Only an onboarding login with a known paid provider proceeds; "free" and "unknown" both
        // stay on the normal exit path.
        if (source == "onboarding" && subscriptionStatus != "unknown" && subscriptionStatus != "free") {
            sendAction(AuthViewAction.ProceedAfterLogin)
        }
    }

}
