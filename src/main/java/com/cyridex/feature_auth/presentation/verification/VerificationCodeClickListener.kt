/*
 * Routes a click on the verification code sheet to its view model, picking resend or confirm from
 * the id fixed at construction.
 */
package com.cyridex.feature_auth.presentation.verification

import android.view.View

public class VerificationCodeClickListener(
    private val sheet: VerificationCodeBottomSheet,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            // 0 is the resend button, everything else the confirm button
            0 -> {
                // The view model is read from the sheet's delegate on every click rather than held
                // by the listener.
                val viewModel = sheet.viewModelDelegate.value

                viewModel.onResendClicked()
            }
            else -> {
                val viewModel = sheet.viewModelDelegate.value

                viewModel.onConfirmButtonClicked()
            }
        }
    }
}
