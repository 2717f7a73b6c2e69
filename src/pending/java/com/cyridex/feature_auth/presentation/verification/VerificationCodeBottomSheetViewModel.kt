/*
 * A view model that keeps VerificationCodeState for the sheet, with the email and seconds read
 * from the SavedStateHandle when it is built. It records the typed code, requests codes through
 * VerificationCodeSender and checks them through VerificationCodeValidator. WebApiError failures
 * are mapped either to state fields or to one-off Effect actions (error toast, close). A single
 * countdown job, replaced on each start, writes secondsToSendVerificationCode down to 0 once per
 * second. Every update casts the base ViewState to VerificationCodeState.
 */
package com.cyridex.feature_auth.presentation.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.R
import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_api_web.error.WebApiErrorPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BaseViewModel
import unnamed.VerificationCodeSender
import unnamed.VerificationCodeValidator
import unnamed.ViewAction
import unnamed.ViewState
import kotlin.time.Duration.Companion.seconds

class VerificationCodeBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytics: AnalyticsTracker,
    private val authRepository: VerificationCodeSender,
    private val codeValidator: VerificationCodeValidator,
) : BaseViewModel() {

    companion object

    /**
     * Throws during construction if either argument is absent from the handle.
     */
    private val args = VerificationCodeBottomSheetArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Kept so that starting a new countdown can cancel the running one.
     */
    private var _resendTimerJob: Job? = null

    /**
     * Only the email is set; seconds stay null, so canResend and isTimerFinished are both false
     * until a countdown starts.
     */
    override fun createInitialState(): ViewState = VerificationCodeState(email = args.email)

    /**
     * Restarts the timer from the argument seconds without calling the sender; with tryInSeconds
     * 30, the state shows 30 and then ticks down.
     */
    override fun resendCode() {
        _viewState.update {
            (it as VerificationCodeState).copy(secondsToSendVerificationCode = args.tryInSeconds)
        }
        startCountdown(args.tryInSeconds)
    }

    fun onCloseClick() {
        sendAction(Effect.CloseAction())
    }

    fun onContinueClick() {
        // Ignores taps while a check runs; the flag is cleared after validateCode handles either
        // outcome.
        if ((viewState.value as VerificationCodeState).isInProgress) return
        _viewState.update { (it as VerificationCodeState).copy(isInProgress = true) }
        viewModelScope.launch { validateCode() }
    }

    fun onResendClick() {
        // Has no in-progress guard, so each tap sends its own request.
        viewModelScope.launch { sendCode() }
    }

    fun onCodeChange(code: String) {
        _viewState.update { (it as VerificationCodeState).copy(code = code) }
    }

    private suspend fun sendCode() {
        // On success the timer always starts from 60, not from the argument. On a request limit it
        // uses the server's tryIn. Connection and other errors show a toast and close the sheet,
        // and any remaining errors are ignored.
        authRepository.sendCode(args.email).fold(
            onSuccess = {
                analytics.trackEvent("verification_code_sent")
                _viewState.update { (it as VerificationCodeState).copy(secondsToSendVerificationCode = 60) }
                startCountdown(60)
            },
            onFailure = {
                when (it) {
                    is WebApiError.CommonWebApiError ->
                        when (val payload = it.payload) {
                            is WebApiErrorPayload.AuthCodeRequestsLimit ->
                                with(payload.data) {
                                    // For example, a tryIn of 45 shows 45 and counts down from 45.
                                    _viewState.update { (it as VerificationCodeState).copy(secondsToSendVerificationCode = this.tryIn) }
                                    startCountdown(this.tryIn)
                                }
                            else -> {}
                        }
                    is WebApiError.InternetConnectionError -> {
                        sendAction(Effect.ShowErrorAction(R.string.DefaultInternetConnectionError))
                        // The error is sent before the close, so the toast is queued first.
                        sendAction(Effect.CloseAction())
                    }
                    is WebApiError.OtherError -> {
                        sendAction(Effect.ShowErrorAction())
                        sendAction(Effect.CloseAction())
                    }
                    else -> {}
                }
            },
        )
    }

    fun startCountdown(initialValue: Int) {
        // Cancelled first so that two loops never write the seconds in turn.
        _resendTimerJob?.cancel()
        _resendTimerJob = viewModelScope.launch(Dispatchers.Default) {
            // Each delay comes before its emit. Starting from 3, the values 3, 2, 1 and 0 arrive
            // at 1, 2, 3 and 4 seconds, so a run lasts initialValue + 1 seconds.
            flow {
                (initialValue downTo 0).forEach { i ->
                    delay(1.seconds)
                    emit(i)
                }
            }.onEach { seconds ->
                _viewState.update { (it as VerificationCodeState).copy(secondsToSendVerificationCode = seconds) }
            }.launchIn(this)
        }
    }

    private suspend fun validateCode() {
        val state = viewState.value as VerificationCodeState
        // Non-digits are dropped before sending; "12a4" becomes "124".
        val code = state.code.filter(Char::isDigit).toString()

        // Success closes the sheet with success set. An invalid code stores the attempts left,
        // while the expired and limit errors leave the previous count unchanged. Unlike sendCode,
        // network errors here only show a toast and keep the sheet open.
        codeValidator.validate(args.email, code).fold(
            onSuccess = {
                analytics.trackEvent("verification_code_validated")
                sendAction(Effect.CloseAction(success = true))
            },
            onFailure = {
                when (it) {
                    is WebApiError.CommonWebApiError ->
                        when (val payload = it.payload) {
                            is WebApiErrorPayload.AuthCodeInvalid -> updateState {
                                (this as VerificationCodeState).copy(
                                    isWrongCode = true,
                                    errorDescriptionResId = R.string.VerificationScreenError,
                                    availableAttempts = payload.data.attemptsLeft,
                                )
                            }
                            is WebApiErrorPayload.AuthCodeExpired -> _viewState.update {
                                (it as VerificationCodeState).copy(
                                    isWrongCode = true,
                                    errorDescriptionResId = R.string.VerificationScreenExpiredError,
                                )
                            }
                            is WebApiErrorPayload.AuthAttemptsLimit -> _viewState.update {
                                (it as VerificationCodeState).copy(
                                    isWrongCode = true,
                                    errorDescriptionResId = R.string.VerificationScreenAttemptsLimitError,
                                )
                            }
                            else -> {}
                        }
                    is WebApiError.InternetConnectionError -> sendAction(Effect.ShowErrorAction(R.string.DefaultInternetConnectionError))
                    is WebApiError.OtherError -> sendAction(Effect.ShowErrorAction())
                    else -> {}
                }
            },
        )
        // Runs after either branch and re-enables a later check.
        _viewState.update { (it as VerificationCodeState).copy(isInProgress = false) }
    }

    sealed class Effect : ViewAction {
        /**
         * Without an argument, the send-code error text is used.
         */
        data class ShowErrorAction(val errorRes: Int = R.string.VerificationScreenSendCodeError) : Effect()
        /**
         * Only a validated code closes with success set to true.
         */
        data class CloseAction(val success: Boolean = false) : Effect()
    }

    data class VerificationCodeState(
        val email: String,
        val secondsToSendVerificationCode: Int? = null,
        val code: String = "",
        val isInProgress: Boolean = false,
        val isWrongCode: Boolean = false,
        val errorDescriptionResId: Int? = null,
        val availableAttempts: Int? = null,
    ) : ViewState {

        /**
         * True only while the seconds are positive; both null and 0 give false.
         */
        val canResend = secondsToSendVerificationCode != null && secondsToSendVerificationCode!! > 0
        /**
         * True only at exactly 0, so null (no countdown yet) gives false.
         */
        val isTimerFinished = secondsToSendVerificationCode != null && secondsToSendVerificationCode == 0

        // The code is complete once it holds four digits and no check is running
        val isCodeComplete: Boolean = code.count(Char::isDigit) == 4 && !isInProgress
    }
}
