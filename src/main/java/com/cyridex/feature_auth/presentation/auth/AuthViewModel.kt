/*
 * The view model runs a sign-in screen. It takes an email and asks for a mailed verification code,
 * starts Google and Apple sign-in, and handles logout or account deletion. Lasting screen data
 * lives in AuthViewState and changes through reduceState, while one-shot effects such as
 * navigation, dialogs and errors go out as AuthAction values through sendAction. After any sign-in
 * succeeds, handleSubscriptionStatus syncs subscriptions and logs the result, then either opens
 * the main screen or lets exitWithSuccess close this one. launchEmailObservation rereads the
 * stored profile email when the screen is shown, after logout, and on each session event.
 */
package com.cyridex.feature_auth.presentation.auth

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics3.AnalyticsTracker
import com.cyridex.feature_auth.R
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import subscription.CheckHasBackendSubscriptionsUseCase
import app.network2.NetworkObserver
import unnamed.AuthStateProvider
import unnamed.DeleteAccountUseCase
import unnamed.NavigationEvents
import unnamed.PreferenceKey
import unnamed.RequestCodeUseCase
import unnamed.SessionEvents
import unnamed.isValidEmail
import usecase.SignInWithAppleUseCase
import usecase.SignInWithGoogleUseCase
import usecase.SyncSubscriptionsUseCase

/**
 * The sign-in screen: the email whose code is mailed, Google and Apple sign-in, and the signed-in
 * profile with its logout.
 */
class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileProvider: KeyValueStorage,
    private val signInWithGoogleUseCase: SignInWithGoogleUseCase,
    private val signInWithAppleUseCase: SignInWithAppleUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val requestCodeUseCase: RequestCodeUseCase,
    private val checkSessionUseCase: AuthStateProvider,
    private val analytics: AnalyticsTracker,
    private val networkChecker: NetworkObserver,
    private val subscriptionRepository: SyncSubscriptionsUseCase,
    private val onboardingChecker: CheckHasBackendSubscriptionsUseCase,
    private val navigationEvents: NavigationEvents,
    private val sessionEvents: SessionEvents,
) : BaseViewModel<AuthViewModel.AuthViewState, AuthViewModel.AuthAction>() {

    /**
     * Navigation arguments from the saved state; their source picks the analytics values and the
     * placement-specific branches, and descriptionRes sets the starting text.
     */
    private val args = AuthFragmentArgs.fromSavedStateHandle(savedStateHandle)!!

    init {
        // Subscribing to session events
        viewModelScope.launch {
            // Each session event rereads the stored email, so the profile part of the state
            // follows session changes made away from this screen; the collect lasts as long as
            // viewModelScope.
            sessionEvents.events.collect {
                launchEmailObservation()
            }
        }
    }

    /**
     * A descriptionRes of 0 means none was passed, so 0 falls back to
     * R.string.auth_description_default.
     */
    override val initialState: AuthViewState = AuthViewState(
        descriptionRes = args.descriptionRes.takeIf { it != 0 }
            ?: R.string.auth_description_default
    )

    /**
     * Leaving by back reports failure but still passes the current profile email, so the caller
     * sees an existing session.
     */
    override fun onBackPressed() {
        sendAction(
            AuthAction.ExitWithResultAction(
                success = false,
                profileEmail = viewState.value.profileEmail,
            )
        )
    }

    fun onScreenShown() {
        analytics.logEvent(
            "login_screen_show",
            "source" to args.source.analyticsValue,
        )

        launchEmailObservation()
    }

    fun launchEmailObservation() {
        // Runs on the IO dispatcher because it reads storage and may run the subscription check.
        viewModelScope.launch(Dispatchers.IO) {
            if (args.source.authPlacement == AuthNavSource.Placement.SESSION_EXPIRED) {
                // For the session-expired placement authUpdates gets a signal; tryEmit does not
                // suspend and its result is not checked.
                navigationEvents.authUpdates.tryEmit(Unit)
            }
            val email = profileProvider.getString(PreferenceKey.PROFILE_EMAIL)

            // Subscriptions are only checked for the onboarding placement.
            val isStandaloneOnboarding =
                args.source.authPlacement == AuthNavSource.Placement.ONBOARDING
            // The && short-circuits, so onboardingChecker is only called for the onboarding
            // placement and is false elsewhere.
            val hasSubscription =
                isStandaloneOnboarding && onboardingChecker()

            // Atomically update the state.
            reduceState { state ->
                state.copy(
                    profileEmail = email,
                    // An email that appeared since the last read: a sign-in made elsewhere.
                    isSignedInByEmailLink = state.profileEmail?.isEmpty() == true && email.isNotEmpty(),
                    navigateToMainScreenOnEmailLink = hasSubscription,
                )
            }
        }
    }

    fun onRequestVerificationCode() {
        // With no typed email (inputEmail null) nothing happens; a typed but invalid email only
        // sets isEmailError and sends no request.
        viewState.value.inputEmail?.let { email ->
            if (email.isValidEmail()) {
                analytics.logEvent("login_start", "type" to "email", "source" to args.source.analyticsValue)
                viewModelScope.launch(Dispatchers.IO) {
                    // While this flag is set, isInputEnabled and isActionEnabled are false, so no
                    // second request can be started from the screen.
                    reduceState { it.copy(isRequestVerificationCodeInProgress = true) }
                    // On success the returned tryInSeconds goes to the code screen; on failure a
                    // common error is shown.
                    requestCodeUseCase.requestCode(email)
                        .onSuccess { tryInSeconds ->
                            sendAction(AuthAction.NavigateToVerificationCodeAction(email, tryInSeconds))
                        }
                        .onFailure { sendAction(AuthAction.ShowCommonErrorAction) }
                    // Cleared after either outcome, since the failure branch does not clear it.
                    reduceState { it.copy(isRequestVerificationCodeInProgress = false) }
                }
            } else {
                reduceState { it.copy(isEmailError = true) }
            }
        }
    }

    fun onInputEmailChanged(email: String) {
        // An unchanged value is skipped so no new state is emitted; any real change clears the
        // email error.
        if (viewState.value.inputEmail != email) {
            reduceState {
                it.copy(
                    inputEmail = email,
                    isEmailError = false,
                )
            }
        }
    }

    fun onLogoutConfirmed(isDeleteFullAccountMode: Boolean) {
        if (isDeleteFullAccountMode) {
            // The event is logged when logout is confirmed, before it runs and whatever its
            // outcome.
            analytics.logEvent("delete_account_done")
        } else {
            analytics.logEvent("logout_done")
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Exactly one progress flag is set for the chosen mode; either one disables both
            // logout buttons.
            reduceState {
                it.copy(
                    isLogoutInProgress = !isDeleteFullAccountMode,
                    isLogoutAndDeleteInProgress = isDeleteFullAccountMode,
                )
            }
            deleteAccountUseCase.logout(isDeleteFullAccountMode)
            reduceState {
                it.copy(
                    isLogoutInProgress = false,
                    isLogoutAndDeleteInProgress = false,
                )
            }
            // Rereading the stored email after logout updates profileEmail.
            launchEmailObservation()
        }
    }

    /**
     * Reached only after a sign-in that did not go to the main screen.
     */
    private fun exitWithSuccess() {
        if (args.source.authPlacement == AuthNavSource.Placement.SESSION_EXPIRED) {
            navigationEvents.authUpdates.tryEmit(Unit)
        }

        sendAction(
            AuthAction.ExitWithResultAction(
                success = true,
                profileEmail = viewState.value.profileEmail,
                messageRes = R.string.auth_snackbar_login_success,
            )
        )
    }

    /**
     * Returns true only when it has sent NavigateToMainScreenAction, and callers then skip
     * exitWithSuccess.
     */
    private suspend fun handleSubscriptionStatus(type: String): Boolean {
        val subscriptionResult = subscriptionRepository()

        // A failed sync gives "unknown", success with no provider gives "free", otherwise the
        // provider code is used.
        val status: String = when {
            subscriptionResult.isFailure -> "unknown"
            else -> subscriptionResult.getOrNull()?.provider?.code ?: "free"
        }

        analytics.logEvent(
            "login_done",
            "type" to type,
            "source" to args.source.analyticsValue,
            "subscription_status" to status,
        )

        // Only redirect to main screen for the onboarding placement
        // when the user actually has a subscription.
        val isStandaloneOnboarding =
            args.source.authPlacement == AuthNavSource.Placement.ONBOARDING
        // Example: onboarding placement with a provider code gives true and navigation; any other
        // placement gives false even with a subscription.
        val hasSubscription = status != "unknown" && status != "free"

        val shouldNavigateToMain = isStandaloneOnboarding && hasSubscription
        if (shouldNavigateToMain) {
            sendAction(AuthAction.NavigateToMainScreenAction)
        }
        return shouldNavigateToMain
    }

    /**
     * Offline, only the connection error is sent and nothing is launched; online, the login runs
     * with its loading flag set around it.
     */
    fun checkConnectionAndRun(
        eventName: String,
        updateLoadingState: (Boolean) -> Unit,
        updater: AuthViewState.() -> AuthViewState,
        login: suspend () -> Result<Unit>,
    ) {
        if (networkChecker.isOnline) {
            viewModelScope.launch {
                updateLoadingState(true)
                login()
                    .onSuccess {
                        // The updater runs first so that profileEmail is filled before
                        // exitWithSuccess reads it.
                        reduceState(updater)
                        if (!handleSubscriptionStatus(eventName)) {
                            exitWithSuccess()
                        }
                    }
                    .onFailure { sendAction(AuthAction.ShowCommonErrorAction) }
                // Loading is cleared after both success and failure.
                updateLoadingState(false)
            }
        } else {
            sendAction(AuthAction.ShowInternetConnectionErrorAction)
        }
    }

    fun onEmailChanged(email: String) = onInputEmailChanged(email)

    fun onContinueWithEmailClicked() = onRequestVerificationCode()

    /**
     * "gmail" becomes the type field of the login_done event.
     */
    fun onGoogleSignInClicked() = checkConnectionAndRun(
        "gmail",
        { loading -> reduceState { it.copy(isGoogleLoginInProgress = loading) } },
        { copy(profileEmail = profileProvider.getString(PreferenceKey.PROFILE_EMAIL)) },
        signInWithGoogleUseCase::invoke,
    )

    fun onAppleSignInClicked() = checkConnectionAndRun(
        "apple",
        { loading -> reduceState { it.copy(isAppleLoginInProgress = loading) } },
        { copy(profileEmail = profileProvider.getString(PreferenceKey.PROFILE_EMAIL)) },
        signInWithAppleUseCase::invoke,
    )

    fun onCloseClicked() = onBackPressed()

    fun onLogoutClicked() = sendAction(AuthAction.NavigateToLogoutDialog)

    fun onDeleteAccountClicked() = sendAction(AuthAction.NavigateToLogoutAndDeleteDialog)

    /** The code sheet confirmed the mailed code (its tokens are stored): the screen leaves signed in. */
    fun onVerificationCodeConfirmed() {
        // The email is stored by the code sheet, so it is reread into state before
        // handleSubscriptionStatus and exitWithSuccess.
        viewModelScope.launch {
            reduceState { it.copy(profileEmail = profileProvider.getString(PreferenceKey.PROFILE_EMAIL)) }
            if (!handleSubscriptionStatus("email")) exitWithSuccess()
        }
    }

    /**
     * Snapshot rendered by the screen; the derived values below are recomputed on each copy.
     */
    data class AuthViewState(
        val inputEmail: String? = null,
        val profileEmail: String? = null,
        val isRequestVerificationCodeInProgress: Boolean = false,
        val isLogoutInProgress: Boolean = false,
        val isLogoutAndDeleteInProgress: Boolean = false,
        val isGoogleLoginInProgress: Boolean = false,
        val isAppleLoginInProgress: Boolean = false,
        val isEmailError: Boolean = false,
        @StringRes
        val descriptionRes: Int,
        @StringRes
        val titleRes: Int = R.string.auth_title_default,
        val isSignedInByEmailLink: Boolean = false,
        val navigateToMainScreenOnEmailLink: Boolean = false,
    ) : BaseViewModel.ViewState {

        /**
         * Checks only that something is typed and nothing is running; the email format is checked
         * in onRequestVerificationCode.
         */
        val isInputEmailValid = !inputEmail.isNullOrEmpty() && !InProgress

        val isLogoutEnabled: Boolean = !isLogoutInProgress && !isLogoutAndDeleteInProgress

        val isLogoutAndDeleteEnabled: Boolean = !isLogoutInProgress && !isLogoutAndDeleteInProgress

        /**
         * A null profileEmail, as in the initial state before the first read, makes both this and
         * isProfileEmailPresent false.
         */
        val isProfileEmailEmpty = profileEmail?.isEmpty() == true

        val isProfileEmailPresent = profileEmail?.isNotEmpty() == true

        val isInputEnabled = !InProgress

        val isActionEnabled = !InProgress

        /**
         * True while a code request or Google or Apple sign-in runs; the logout flags are not
         * included.
         */
        private val InProgress
            get() = isRequestVerificationCodeInProgress || isGoogleLoginInProgress || isAppleLoginInProgress
    }

    /**
     * One-shot effects for the screen, kept apart from AuthViewState.
     */
    sealed class AuthAction :
        BaseViewModel.Action {
        data object NavigateToMainScreenAction : AuthAction()

        data class NavigateToVerificationCodeAction(
            val email: String,
            val tryInSeconds: Int,
        ) : AuthAction()

        /**
         * Result for the caller; only the success exit sets messageRes.
         */
        data class ExitWithResultAction(
            val success: Boolean,
            val profileEmail: String?,
            @StringRes val messageRes: Int? = null,
        ) : AuthAction()

        data object NavigateToLogoutDialog : AuthAction()

        data object NavigateToLogoutAndDeleteDialog : AuthAction()

        data object ShowInternetConnectionErrorAction : AuthAction()

        data object ShowCommonErrorAction : AuthAction()
    }
}
