/*
 * Drives the verification-code screen. It reads the email and starting seconds from navigation
 * arguments, runs a one-second countdown into state, and turns the results of the resend and login
 * use cases into state changes and one-off actions. State changes only through updateState copies.
 * timerJob is shared so that a new countdown replaces the running one. validateCode ends by
 * restoring the button and progress flags whatever the result.
 */
package app.verificationcode

import analytics.AuthAnalyticsAdapter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvi.base.BaseViewModel
import auth.EmailLoginUseCase
import auth.UpdateLanguageUseCase
import com.cyridex.lib_web_api.error.WebApiError
import com.cyridex.lib_web_api.error.WebApiErrorPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerificationCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val authAnalyticsAdapter: AuthAnalyticsAdapter,
    private val signUpUseCase: UpdateLanguageUseCase,
    private val getAccessTokenViaEmailUseCase: EmailLoginUseCase,
) : BaseViewModel<VerificationCodeState>() {
    /**
     * Read at construction, so a missing email or tryInSeconds key throws when the view model is
     * created.
     */
    private val args: VerificationCodeBottomSheetArgs =
        VerificationCodeBottomSheetArgs.fromSavedStateHandle(savedStateHandle)
    @JvmField var timerJob: Job? = null

    override fun createInitialState(): VerificationCodeState {
        return VerificationCodeState(
            secondsToSendVerificationCode = null,
            code = "",
            isConfirmButtonEnabled = false,
            isProgressVisible = false,
            isWrongCode = false,
            errorDescriptionResId = null,
            availableAttempts = null,
        )
    }

    /**
     * Puts the starting value into state at once, so the screen shows tryInSeconds before the
     * first decrement one second later.
     */
    override fun onExit() {
        updateState {
            copy(secondsToSendVerificationCode = args.tryInSeconds)
        }
        startCountdown(args.tryInSeconds)
    }

    /**
     * Each call cancels the previous countdown in timerJob and starts a new coroutine, so only one
     * countdown decrements the shown value.
     */
    fun startCountdown(tryInSeconds: Int) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            countdown(tryInSeconds)
        }
    }

    /**
     * Nothing is written for a start of zero or less. For a start of 3, the state gets 2, 1 and 0
     * at one-second steps, and the loop then stops with isTimeOver true.
     */
    private suspend fun countdown(tryInSeconds: Int) {
        var seconds = tryInSeconds
        if (tryInSeconds <= 0) return

        delay(1000L)
        while (true) {
            seconds--
            updateState {
                copy(secondsToSendVerificationCode = seconds)
            }
            if (seconds <= 0) break
            delay(1000L)
        }
    }

    private suspend fun resendCode() {
        // The Result is read once for success and once for failure, and only one of the two blocks
        // below runs.
        val result = signUpUseCase.setLanguage(args.email)
        val exception = result.exceptionOrNull()

        result.onSuccess {
            authAnalyticsAdapter.logEvent("verification_code_sent")

            updateState {
                copy(
                    isWrongCode = false,
                    code = "",
                    errorDescriptionResId = null,
                    availableAttempts = null,
                )
            }
            // A successful resend clears the previous error and the entered code, then restarts
            // the countdown from a fixed 60 seconds.
            startCountdown(60)
        }
        exception?.let {
            when (it) {
                is WebApiError.CommonWebApiError -> when (it.payload) {
                    is WebApiErrorPayload.AuthCodeRequestsLimit -> {
                        // When the server limits requests, the countdown restarts from the
                        // payload's tryIn value instead of 60.
                        updateState {
                            copy(
                                secondsToSendVerificationCode = (it.payload as WebApiErrorPayload.AuthCodeRequestsLimit).data.tryIn,
                            )
                        }
                        startCountdown((it.payload as WebApiErrorPayload.AuthCodeRequestsLimit).data.tryIn)
                    }

                    else -> { /* Do nothing */
                    }
                }

                is WebApiError.InternetConnectionError -> {
                    // A connection error sends AppThemeHolder and then ErrorDismissAction, in that
                    // order. Other payloads and other exception types are ignored.
                    sendAction(AppThemeHolder)
                    sendAction(ErrorDismissAction)
                }

                is WebApiError.OtherError -> {
                    sendAction(GeneralErrorAction)
                    sendAction(ErrorDismissAction)
                }
            }
        }
    }

    private suspend fun validateCode() {
        val email = args.email
        // The code is taken from state at call time, so the last value written to code is the one
        // sent.
        val code = state.value.code

        val result = getAccessTokenViaEmailUseCase.loginWithEmail(email, code)
        val exception = result.exceptionOrNull()
        result.onSuccess {
            authAnalyticsAdapter.logEvent("verification_code_validated")
            sendAction(AuthCompleted)
        }
        exception?.let {
            when (it) {
                is WebApiError.CommonWebApiError -> when (val payload = it.payload) {
                    is WebApiErrorPayload.AuthCodeInvalid -> updateState {
                        copy(
                            isWrongCode = true,
                            errorDescriptionResId = R.string.fragment_verification_code_error_invalid_code,
                            availableAttempts = payload.data.attemptsAvailable,
                        )
                    }

                    is WebApiErrorPayload.AuthCodeExpired -> updateState {
                        copy(
                            isWrongCode = true,
                            errorDescriptionResId = R.string.fragment_verification_code_error_expired_code,
                        )
                    }

                    is WebApiErrorPayload.AuthAttemptsLimit -> updateState {
                        copy(
                            isWrongCode = true,
                            errorDescriptionResId = R.string.fragment_verification_code_error_attempts_limit,
                        )
                    }

                    else -> { /* Do nothing */
                    }
                }

                is WebApiError.InternetConnectionError -> {
                    sendAction(AppThemeHolder)
                }

                is WebApiError.OtherError -> {
                    sendAction(GeneralErrorAction)
                }
            }
        }
        // Runs after both the success and the error handling, so the button is re-enabled and the
        // progress is hidden on every outcome, including success after AuthCompleted was sent.
        updateState {
            copy(
                isConfirmButtonEnabled = true,
                isProgressVisible = false,
            )
        }
    }
}
