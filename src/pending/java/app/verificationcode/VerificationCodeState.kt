/*
 * Holds the verification-code screen's displayed values and derives three display values from them
 * each time a copy is built.
 */
package app.verificationcode

import androidx.annotation.StringRes
import app.mvi.base.ViewState

data class VerificationCodeState(
    val secondsToSendVerificationCode: Int?,
    val code: String,
    val isConfirmButtonEnabled: Boolean,
    val isProgressVisible: Boolean,
    val isWrongCode: Boolean,
    @StringRes val errorDescriptionResId: Int?,
    val availableAttempts: Int?,
) : ViewState {
    /**
     * For secondsToSendVerificationCode null both flags are false, for 5 only isResendEnabled is
     * true, and for 0 only isTimeOver is true.
     */
    val isResendEnabled = secondsToSendVerificationCode != null && secondsToSendVerificationCode > 0

    val isTimeOver = secondsToSendVerificationCode != null && secondsToSendVerificationCode == 0

    @StringRes
    val confirmButtonTextResId: Int? = if (!isProgressVisible) R.string.common_button_continue else null
}
