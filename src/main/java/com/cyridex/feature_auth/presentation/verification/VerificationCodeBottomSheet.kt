/*
 * A bottom sheet fragment that binds its view, forwards typed code and taps to the Koin-provided
 * view model, and redraws itself from each state and action the base class delivers. The binding
 * lives only between onViewCreated and onDestroyView, and every callback that touches it returns
 * early or skips its work while it is null. onState rebuilds every widget from the whole state.
 * onAction handles one-off events: closing, toasts, and clearing the digit fields.
 */
package com.cyridex.feature_auth.presentation.verification

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_auth.R
import com.cyridex.feature_auth.databinding.BottomSheetVerificationCodeBinding
import com.cyridex.feature_auth.presentation.verification.VerificationCodeViewModel.Action
import com.cyridex.feature_auth.presentation.verification.VerificationCodeViewModel.VerificationCodeState
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * The sheet where the code mailed to the email is typed: confirm trades it for the access token,
 * resend asks for a new code once the countdown ends.
 */
class VerificationCodeBottomSheet :
    BaseBottomSheetDialogFragment<VerificationCodeState, Action>(R.layout.bottom_sheet_verification_code) {

    /**
     * Resolved lazily, so the view model is created on the first read of viewModel rather than
     * when the fragment is constructed.
     */
    internal val viewModelDelegate: Lazy<VerificationCodeViewModel> = koinViewModel()

    override val viewModel: VerificationCodeViewModel get() = viewModelDelegate.value

    private var binding: BottomSheetVerificationCodeBinding? = null

    /**
     * Throws while binding is null, that is, before onViewCreated or after onDestroyView.
     */
    override fun getViewBinding(): ViewBinding = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super.onViewCreated, because getViewBinding would throw if the base class
        // read it first.
        binding = BottomSheetVerificationCodeBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to destroyed views; later state or action
        // calls then become no-ops through the null checks.
        binding = null
        super.onDestroyView()
    }

    override fun onViewReady() {
        val binding = binding ?: return
        val args = VerificationCodeBottomSheetArgs.fromBundle(requireArguments())
        binding.messageText.text = getString(R.string.verification_code_message, args.email)
        binding.codeView.onCodeChanged = viewModel::onCodeChanged
        binding.secondaryButton.setOnClickListener(VerificationCodeClickListener(this, 0))
        binding.button.setOnClickListener(VerificationCodeClickListener(this, 1))
        binding.imageView.setOnClickListener { viewModel.onCloseClicked() }
    }

    override fun onState(state: VerificationCodeState) {
        val binding = binding ?: return
        // The confirm button also stays disabled while progress is shown, so a complete code
        // cannot be sent again during a running check.
        binding.button.isEnabled = state.isConfirmButtonEnabled && !state.isProgressVisible
        // A null resource id gives an empty label instead of a lookup.
        binding.button.text = state.buttonTextResId?.let(::getString).orEmpty()
        binding.progressBar.isVisible = state.isProgressVisible
        binding.codeView.hasError = state.isWrongCode
        // The banner shows only when an error description exists; while it is hidden, its text
        // keeps the last value set.
        binding.alertWarning.root.isVisible = state.errorDescriptionResId != null
        state.errorDescriptionResId?.let(binding.alertWarning.textWarning::setText)
        // No attempt count leaves the subtitle empty; a count of 2 fills the attempts-left string
        // with 2.
        binding.alertWarning.textWarningSubtitle.text =
            state.availableAttempts?.let { getString(R.string.verification_code_attempts_left, it) }.orEmpty()
        binding.secondaryButton.isEnabled = state.isResendAvailable
        // During a countdown the label carries the remaining seconds; otherwise it is the plain
        // resend text.
        binding.secondaryButton.text = if (state.isCountingDown) {
            getString(R.string.verification_code_resend_in, state.secondsToSendVerificationCode)
        } else {
            getString(R.string.verification_code_resend)
        }
    }

    override fun onAction(action: Action) {
        when (action) {
            Action.CloseAction -> dismiss()
            // Only a successful close posts a result (RESULT_OK), read before dismissing.
            Action.CloseSuccessVerificationAction -> {
                parentFragmentManager.setFragmentResult("VERIFICATION_CODE_REQUEST_KEY", Bundle().apply { putInt("VERIFICATION_CODE_REQUEST_KEY", Activity.RESULT_OK) })
                dismiss()
            }
            Action.ShowCommonErrorAction -> showErrorToast(R.string.error_general)
            Action.ShowInternetConnectionErrorAction -> showErrorToast(R.string.youtube_error_no_internet)
            // Blanks the four digit views directly inside the code view's binding; nothing happens
            // if the view is gone.
            Action.ClearVerificationCodeAction -> binding?.codeView?.binding?.run {
                listOf(digitOne, digitTwo, digitThree, digitFour).forEach { it.text = "" }
            }
        }
    }
}
