package com.cyridex.feature_auth.presentation.auth

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.R
import com.cyridex.feature_auth.analytics.AuthNavSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BaseViewModel
import unnamed.CheckSessionUseCase
import unnamed.DeleteAccountUseCase
import unnamed.LoginUseCase
import unnamed.NavigationEvents
import unnamed.NetworkChecker
import unnamed.OnboardingChecker
import unnamed.PreferenceKey
import unnamed.ProfileProvider
import unnamed.RequestCodeUseCase
import unnamed.SessionEvents
import unnamed.SyncSubscriptionsUseCase
import unnamed.ViewAction
import unnamed.ViewState
import unnamed.isValidEmail

class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileProvider: ProfileProvider,
    private val loginUseCase: LoginUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val requestCodeUseCase: RequestCodeUseCase,
    private val checkSessionUseCase: CheckSessionUseCase,
    private val analytics: AnalyticsTracker,
    private val networkChecker: NetworkChecker,
    private val subscriptionRepository: SyncSubscriptionsUseCase,
    private val onboardingChecker: OnboardingChecker,
    private val navigationEvents: NavigationEvents,
    private val sessionEvents: SessionEvents,
) : BaseViewModel<AuthViewModel.AuthViewState, AuthViewModel.AuthAction>() {

    private val args = AuthFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Subscribing to session events
        viewModelScope.launch {
            // Every session event reloads the stored email, so the state follows logins and
            // logouts made elsewhere.
            sessionEvents.events.collect {
                launchEmailObservation()
            }
        }
    }

    /**
     * Zero means no description was passed in the args, so the default text is used.
     */
    override fun createInitialState(): AuthViewState = AuthViewState(
        descriptionRes = args.descriptionRes.takeIf { it != 0 }
            ?: R.string.auth_description_default
    )

    /**
     * Back exits with a failed result but still passes the current profile email.
     */
    override fun onBackPressed() {
        sendAction(
            AuthAction.ExitWithResultAction(
                success = false,
                profileEmail = state.value.profileEmail,
            )
        )
    }

    override fun onScreenShown() {
        analytics.logEvent(
            "login_screen_show",
            "source" to args.source.analyticsValue,
        )

        launchEmailObservation()
    }

    fun launchEmailObservation() {
        viewModelScope.launch(Dispatchers.IO) {
            if (args.source.authPlacement == AuthNavSource.Placement.SESSION_EXPIRED) {
                navigationEvents.authUpdates.tryEmit(Unit)
            }
            val email = profileProvider.preferenceStore.getString(PreferenceKey.PROFILE_EMAIL)

            // Subscriptions are only checked for the onboarding placement.
            val isStandaloneOnboarding =
                args.source.authPlacement == AuthNavSource.Placement.ONBOARDING
            // The && short-circuits, so the backend subscription check only runs for the
            // onboarding placement.
            val hasSubscription =
                isStandaloneOnboarding && onboardingChecker.hasBackendSubscriptions()

            // Atomically update the state.
            mutableState.update { state ->
                state.copy(
                    profileEmail = email,
                    isSignedInByEmailLink = true,
                    navigateToMainScreenOnEmailLink = hasSubscription,
                )
            }
        }
    }

    fun onRequestVerificationCode() {
        // A null input does nothing at all. It neither sends a request nor sets the error flag.
        state.value.inputEmail?.let { email ->
            if (email.isValidEmail()) {
                analytics.logLoginStart("email", args.source.analyticsValue)
                viewModelScope.launch(Dispatchers.IO) {
                    mutableState.update { it.copy(isRequestVerificationCodeInProgress = true) }
                    requestCodeUseCase.requestCode(email)
                        .onSuccess { tryInSeconds ->
                            sendAction(AuthAction.NavigateToVerificationCodeAction(email, tryInSeconds))
                        }
                        .onFailure { sendAction(AuthAction.ShowCommonErrorAction) }
                    // This runs after either the success or the failure branch, so the progress
                    // flag is always cleared.
                    mutableState.update { it.copy(isRequestVerificationCodeInProgress = false) }
                }
            } else {
                mutableState.update { it.copy(isEmailError = true) }
            }
        }
    }

    fun onInputEmailChanged(email: String) {
        // An identical value does not clear isEmailError, so re-sending the same text keeps the
        // error visible.
        if (state.value.inputEmail != email) {
            mutableState.update {
                it.copy(
                    inputEmail = email,
                    isEmailError = false,
                )
            }
        }
    }

    fun onLogoutConfirmed(isDeleteFullAccountMode: Boolean) {
        if (isDeleteFullAccountMode) {
            analytics.logEvent("delete_account_done")
        } else {
            analytics.logEvent("logout_done")
        }

        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    isLogoutInProgress = !isDeleteFullAccountMode,
                    isLogoutAndDeleteInProgress = isDeleteFullAccountMode,
                )
            }
            deleteAccountUseCase.logout(isDeleteFullAccountMode)
            mutableState.update {
                it.copy(
                    isLogoutInProgress = false,
                    isLogoutAndDeleteInProgress = false,
                )
            }
            // Reloads the stored email after logout, so profileEmail shows whatever logout left
            // behind.
            launchEmailObservation()
        }
    }

    private fun exitWithSuccess() {
        if (args.source.authPlacement == AuthNavSource.Placement.SESSION_EXPIRED) {
            navigationEvents.authUpdates.tryEmit(Unit)
        }

        sendAction(
            AuthAction.ExitWithResultAction(
                success = true,
                profileEmail = state.value.profileEmail,
                messageRes = R.string.auth_snackbar_login_success,
            )
        )
    }

    private suspend fun handleSubscriptionStatus(email: String): Boolean {
        val subscriptionResult = subscriptionRepository.loadSubscription()

        val status: String = when {
            subscriptionResult.isFailure -> "unknown"
            else -> subscriptionResult.getOrNull()?.provider?.analyticsValue ?: "free"
        }

        analytics.logLoginSuccess(
            email = email,
            source = args.source.analyticsValue,
            status = status,
        )

        // Only redirect to main screen for the onboarding placement
        // when the user actually has a subscription.
        val isStandaloneOnboarding =
            args.source.authPlacement == AuthNavSource.Placement.ONBOARDING
        // A load failure maps to "unknown" and a result with no provider maps to "free". Any other
        // provider value counts as a subscription, so onboarding with, say, a store provider goes
        // to the main screen.
        val hasSubscription = status != "unknown" && status != "free"

        val shouldNavigateToMain = isStandaloneOnboarding && hasSubscription
        if (shouldNavigateToMain) {
            sendAction(AuthAction.NavigateToMainScreenAction)
        }
        return shouldNavigateToMain
    }

    fun checkConnectionAndRun(
        eventName: String,
        updateLoadingState: (Boolean) -> Unit,
        updater: AuthViewState.() -> AuthViewState,
    ) {
        if (networkChecker.isNetworkAvailable()) {
            viewModelScope.launch {
                updateLoadingState(true)
                loginUseCase.login(eventName)
                    .onSuccess { email ->
                        mutableState.update(updater)
                        // handleSubscriptionStatus returns true once it has already sent
                        // NavigateToMainScreenAction, so exitWithSuccess is skipped and the screen
                        // never gets two navigation actions for one login.
                        if (!handleSubscriptionStatus(email)) {
                            exitWithSuccess()
                        }
                    }
                    .onFailure { sendAction(AuthAction.ShowCommonErrorAction) }
                // Reset after success or failure alike, through the same callback the caller used
                // to set it.
                updateLoadingState(false)
            }
        } else {
            sendAction(AuthAction.ShowInternetConnectionErrorAction)
        }
    }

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
    ) : ViewState {

        /**
         * This only checks for a non-empty value. The email format is checked with isValidEmail
         * when the code is requested.
         */
        val isInputEmailValid = !inputEmail.isNullOrEmpty() && !InProgress

        /**
         * Both logout actions turn off while either one runs, so a logout and a delete can never
         * be started at the same time.
         */
        val isLogoutEnabled: Boolean = !isLogoutInProgress && !isLogoutAndDeleteInProgress

        val isLogoutAndDeleteEnabled: Boolean = !isLogoutInProgress && !isLogoutAndDeleteInProgress

        /**
         * When profileEmail is null, both this and isProfileEmailPresent are false. That keeps an
         * email that has not loaded yet apart from one stored as empty.
         */
        val isProfileEmailEmpty = profileEmail?.isEmpty() == true

        val isProfileEmailPresent = profileEmail?.isNotEmpty() == true

        val isInputEnabled = !InProgress

        val isActionEnabled = !InProgress

        /**
         * Logout flags are left out on purpose. A running logout does not lock email input or the
         * login buttons, only the two logout actions.
         */
        private val InProgress
            get() = isRequestVerificationCodeInProgress || isGoogleLoginInProgress || isAppleLoginInProgress
    }

    sealed class AuthAction :
        ViewAction {
        data object NavigateToMainScreenAction : AuthAction()

        data class NavigateToVerificationCodeAction(
            val email: String,
            val tryInSeconds: Int,
        ) : AuthAction()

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
