package com.cyridex.feature_url_master.presentation

import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_url_master.databinding.FragmentUploadFromUrlBinding
import com.cyridex.feature_url_master.presentation.UploadFromUrlViewModel.UploadFromUrlAction
import com.cyridex.feature_url_master.presentation.UploadFromUrlViewModel.UploadFromUrlData
import com.cyridex.feature_url_master.presentation.UploadFromUrlViewModel.UrlError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.R as coreR
import extensions.applyFromTopMargins
import extensions.dp
import extensions.getColor
import extensions.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import urlmaster.R

class UploadFromUrlBottomSheetFragment :
    BaseBottomSheetDialogFragment<UploadFromUrlData, UploadFromUrlAction>(
        R.layout.fragment_upload_from_url
    ) {

    override val binding: FragmentUploadFromUrlBinding by viewBinding(CreateMethod.BIND)

    override val viewModel: UploadFromUrlViewModel by viewModel()

    override fun getTheme(): Int = coreR.style.Theme_App3_DialogFragment

    override fun setupViews() = with(binding) {
        super.setupViews()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The error icon takes the end icon's place while an error shows, so both icons clear the
        // url.
        urlInputLayout.setEndIconOnClickListener {
            viewModel.clearUrl()
        }
        urlInputLayout.setErrorIconOnClickListener {
            viewModel.clearUrl()
        }

        textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Null text is reported as an empty string, never as null.
                viewModel.updateUrl(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        submitButton.setOnClickListener {
            viewModel.submit()
        }
        setupCloseButton()
    }

    override fun onAction(action: UploadFromUrlAction) {
        super.onAction(action)
        when (action) {
            is UploadFromUrlAction.HIDE_KEYBOARD -> {
                binding.textInputEditText.hideKeyboard()
            }

            is UploadFromUrlAction.PROCEED_RESULT -> {
                sendResultAndDismiss(action.url)
            }

            is UploadFromUrlAction.CLOSE -> {
                dismiss()
            }
        }
    }

    private fun sendResultAndDismiss(url: String) {
        // The same string serves as request key and bundle key, so the listener reads the url
        // under that key. The result is set before dismiss.
        setFragmentResult(
            "UPLOAD_FROM_URL_REQUEST_KEY",
            bundleOf("UPLOAD_FROM_URL_REQUEST_KEY" to url)
        )
        dismiss()
    }

    override fun renderState(data: UploadFromUrlData) = with(binding) {
        super.renderState(data)

        submitButton.apply {
            isEnabled = data.isSubmitEnabled
            // A null label clears the button text instead of keeping the old one.
            data.submitButtonText?.let(::setText) ?: run { text = null }
        }
        urlInputLayout.apply {
            endIconDrawable = data.endIcon
            // Only WithMessage errors show text; any other error, or none, clears the error.
            error = (data.error as? UrlError.WithMessage)?.message?.textRes?.let(requireContext()::getString)
        }

        textInputEditText.apply {
            // Setting text only when it differs keeps setText from firing onTextChanged, which
            // would call updateUrl and trigger another render. It also keeps the cursor where it
            // is while typing.
            if (text.toString() != data.url) {
                setText(data.url)
            }
            setTextColor(data.textColorRes.getColor(requireContext()))
        }

        progressView.isVisible = data.isButtonsVisible
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener { viewModel.close() }
        binding.closeButton.applyFromTopMargins(12.dp)
    }

}
