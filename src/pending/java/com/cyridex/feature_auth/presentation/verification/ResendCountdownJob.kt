/*
 * Counts down from the given seconds, writing each remaining value into the verification sheet
 * state once per second.
 */
package com.cyridex.feature_auth.presentation.verification

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ResendCountdownJob(
    private val seconds: Int,
    private val viewModel: VerificationCodeBottomSheetViewModel,
) {
    internal suspend fun run() {
        var remaining = seconds
        // Zero or negative seconds skip the loop, so the state is never written.
        while (remaining > 0) {
            delay(1000)

            // The decrement comes after the delay, so a count of 3 publishes 2, 1, 0. The state
            // must be a VerificationCodeState, or the cast below throws.
            remaining--
            viewModel.updateState {
                (this as VerificationCodeBottomSheetViewModel.VerificationCodeState).copy(secondsToSendVerificationCode = remaining)
            }
        }
    }
}
