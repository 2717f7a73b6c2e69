/*
 * Runs a verification-code screen. It reads the email and the first wait time from saved
 * arguments, counts down until a resend is allowed, trades the typed code for an access token, and
 * asks for a new code on resend. Screen data lives in one immutable VerificationCodeState changed
 * through reduceState, while one-off navigation and error events go out as Action values through
 * sendAction. onLoad starts the first countdown, and getVerificationCode starts later ones after a
 * resend succeeds or hits the request limit.
 */
package com.cyridex.feature_auth.presentation.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AuthAnalyticsAdapter
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_api_web.error.WebApiErrorPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.AppResources.ShareStrings
import usecase.GetAccessTokenViaEmailUseCase
import usecase.SignUpUseCase

class VerificationCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val authAnalyticsAdapter: AuthAnalyticsAdapter,
    private val signUpUseCase: SignUpUseCase,
    private val getAccessTokenViaEmailUseCase: GetAccessTokenViaEmailUseCase,
) : BaseViewModel<VerificationCodeViewModel.VerificationCodeState, VerificationCodeViewModel.Action>() {

    /**
     * Read once when the view model is built; the email here is sent by both the sign-up call and
     * the token call.
     */
    private val args: VerificationCodeBottomSheetArgs =
        VerificationCodeBottomSheetArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the confirm request in flight so a repeated tap cancels it before a new one starts;
     * resend and countdown coroutines are not tracked.
     */
    private var confirmJob: Job? = null

    override val initialState: VerificationCodeState
        get() = VerificationCodeState()

    override fun onLoad() {
        super.onLoad()
        // Written before the countdown starts because startCountdown waits a full second before
        // its first update, so without this the first value would appear late.
        reduceState { it.copy(secondsToSendVerificationCode = args.tryInSeconds) }
        startCountdown(args.tryInSeconds)
    }

    fun onCloseClicked() {
        sendAction(Action.CloseAction)
    }

    // Called when verification code input changes
    fun onCodeChanged(code: String, isFilled: Boolean) {
        // Typing clears any wrong-code error, so an error stays visible only until the next edit;
        // the confirm button follows the input's own filled flag, and no code length is checked
        // here.
        reduceState {
            it.copy(
                code = code,
                isConfirmButtonEnabled = isFilled,
                isWrongCode = false,
                errorDescriptionResId = null,
            )
        }
    }

    // Called when resend button is clicked
    fun onResendClicked() {
        // Setting the seconds to null makes isCountingDown and isResendAvailable both false, which
        // hides the timer and the resend option while the request runs.
        reduceState {
            it.copy(
                secondsToSendVerificationCode = null,
                isWrongCode = false,
                errorDescriptionResId = null,
            )
        }
        sendAction(Action.ClearVerificationCodeAction)
        getVerificationCode()
    }

    // Called when confirm button is clicked
    fun onConfirmButtonClicked() {
        confirmJob?.cancel()
        reduceState { it.copy(isProgressVisible = true) }
        // Cancelling the old job skips its final progress reset, and the new job's reset covers
        // it.
        confirmJob = viewModelScope.launch(Dispatchers.Default) {
            // The code is read from the state when the coroutine runs, not passed in by the
            // caller.
            getAccessTokenViaEmailUseCase(args.email, viewState.value.code)
                .onSuccess {
                    authAnalyticsAdapter.onCodeConfirmed()

                    // Close screen when code is confirmed
                    sendAction(Action.CloseSuccessVerificationAction)
                }.onFailure {
                    // Handle error response from the server
                    when (it) {
                        is WebApiError.CommonWebApiError -> when (val payload = it.payload) {
                            is WebApiErrorPayload.AuthAttemptsLimit -> reduceState {
                                it.copy(
                                    isWrongCode = true,
                                    errorDescriptionResId = ShareStrings.CODE_ATTEMPTS_EXHAUSTED,
                                )
                            }

                            is WebApiErrorPayload.AuthCodeExpired -> reduceState {
                                it.copy(
                                    isWrongCode = true,
                                    errorDescriptionResId = ShareStrings.CODE_EXPIRED,
                                )
                            }

                            is WebApiErrorPayload.AuthCodeInvalid -> reduceState {
                                it.copy(
                                    isWrongCode = true,
                                    errorDescriptionResId = if (payload.data.attempts == 0)
                                        ShareStrings.CODE_ATTEMPTS_EXHAUSTED
                                    else
                                        ShareStrings.WRONG_CODE,
                                    availableAttempts = if (payload.data.attempts == 0) null else payload.data.attempts,
                                )
                            }

                            else -> sendAction(Action.ShowCommonErrorAction)
                        }

                        is WebApiError.InternetConnectionError -> sendAction(Action.ShowInternetConnectionErrorAction)
                        is WebApiError.OtherError -> sendAction(Action.ShowCommonErrorAction)
                    }
                }

            // Reached after both the success and failure branches, so progress is hidden whatever
            // the outcome.
            reduceState { it.copy(isProgressVisible = false) }
        }
    }

    /**
     * Counts down once a second, e.g. a start of 3 waits 1s, writes 2, then 1, then 0 and stops; 0
     * makes isResendAvailable true. A start of zero or less returns at once without writing
     * anything.
     */
    private fun startCountdown(startNumber: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            var secondsRemain = startNumber

            if (secondsRemain <= 0) return@launch
            delay(1000L)
            do {
                secondsRemain--
                reduceState { it.copy(secondsToSendVerificationCode = secondsRemain) }
                if (secondsRemain <= 0) return@launch
                delay(1000L)
            } while (true)
        }
    }

    private fun getVerificationCode() {
        viewModelScope.launch(Dispatchers.Default) {
            // Asks for a new code using only the email.
            signUpUseCase(args.email)
                .onSuccess {
                    authAnalyticsAdapter.onCodeSent()

                    // Update state and start countdown when code is sent
                    reduceState {
                        it.copy(
                            isWrongCode = false,
                            errorDescriptionResId = null,
                            availableAttempts = null,
                        )
                    }
                    // The state is not preset to 60 here, so the seconds stay null for the first
                    // second and the first value shown is 59.
                    startCountdown(60)
                }.onFailure {
                    // Handle error response from the server
                    when (it) {
                        is WebApiError.CommonWebApiError -> {
                            val payload = it.payload
                            if (payload is WebApiErrorPayload.AuthCodeRequestsLimit) {
                                // The server's tryIn value becomes the countdown, and it must be
                                // written before counting starts so the first value appears at
                                // once. Other error payloads show a common error and make resend
                                // available again.
                                reduceState { it.copy(secondsToSendVerificationCode = payload.data.tryIn) }
                                startCountdown(payload.data.tryIn)
                            } else {
                                // Zero makes resend available at once, so the user can try again
                                // after this error.
                                reduceState { it.copy(secondsToSendVerificationCode = 0) }
                                sendAction(Action.ShowCommonErrorAction)
                            }
                        }

                        is WebApiError.InternetConnectionError -> {
                            // A connection failure while resending shows the error and then closes
                            // the screen, unlike the same error on confirm, which leaves it open.
                            sendAction(Action.ShowInternetConnectionErrorAction)
                            sendAction(Action.CloseAction)
                        }

                        is WebApiError.OtherError -> {
                            sendAction(Action.ShowCommonErrorAction)
                            sendAction(Action.CloseAction)
                        }
                    }
                }
        }
    }

    /**
     * State of the screen
     * @param secondsToSendVerificationCode seconds to allow send verification code, null for initial state, 0 for resend allowed
     */
    data class VerificationCodeState(
        val secondsToSendVerificationCode: Int? = null,
        val code: String = "",
        val isConfirmButtonEnabled: Boolean = false,
        val isProgressVisible: Boolean = false,
        val isWrongCode: Boolean = false,
        val errorDescriptionResId: Int? = null,
        val availableAttempts: Int? = null,
    ) : BaseViewModel.ViewState {
        /**
         * Null while progress is visible, so the button shows no label during a confirm request.
         */
        val buttonTextResId: Int? = if (!isProgressVisible) ShareStrings.CONFIRM_BUTTON else null
        /**
         * Null counts as neither counting down nor resend-ready, which is the state while a resend
         * request is pending.
         */
        val isCountingDown: Boolean =
            secondsToSendVerificationCode != null && secondsToSendVerificationCode > 0
        val isResendAvailable: Boolean =
            secondsToSendVerificationCode != null && secondsToSendVerificationCode == 0
    }

    /**
     * Actions for the screen
     */
    sealed class Action : BaseViewModel.Action {

        /**
         * CloseAction is sent both when the user dismisses the screen and when a resend fails with
         * a connection or other error; CloseSuccessVerificationAction is sent only after a token
         * is obtained.
         */
        data object CloseAction : Action()
        data object CloseSuccessVerificationAction : Action()
        data object ShowCommonErrorAction : Action()
        data object ShowInternetConnectionErrorAction : Action()
        /**
         * Sent on resend so the view can empty its input before the new code arrives.
         */
        data object ClearVerificationCodeAction : Action()
    }
}
