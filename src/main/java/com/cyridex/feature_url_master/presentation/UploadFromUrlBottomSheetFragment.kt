/*
 * Shows a bottom sheet where the user enters a link, and renders an UploadFromUrlViewModel. View
 * events go to the view model, which answers with states drawn in onState and one-off actions
 * handled in onAction. A ProceedWithTextAction posts its text id as a fragment result and then
 * closes the sheet. The sheet is set fully expanded in onViewReady and again on each start, and
 * pause and resume are reported to the view model.
 */
package com.cyridex.feature_url_master.presentation

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_url_master.databinding.FragmentUploadFromUrlBinding
import com.cyridex.feature_url_master.presentation.UploadFromUrlViewModel.Action
import com.cyridex.feature_url_master.presentation.UploadFromUrlViewModel.LoadingState
import com.cyridex.feature_url_master.presentation.UploadFromUrlViewModel.UploadFromUrlViewState
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import urlmaster.R

class UploadFromUrlBottomSheetFragment :
    BaseBottomSheetDialogFragment<UploadFromUrlViewState, Action>(
        R.layout.fragment_upload_from_url
    ) {

    /**
     * Each read calls bind(requireView()) and makes a new binding, so it only works while the
     * fragment has a view and throws before or after that.
     */
    val binding: FragmentUploadFromUrlBinding get() = FragmentUploadFromUrlBinding.bind(requireView())

    override fun getViewBinding(): ViewBinding = binding

    /**
     * Created lazily through Koin's viewModel delegate and exposed publicly for the base class's
     * state and action plumbing.
     */
    public override val viewModel: UploadFromUrlViewModel by viewModel()

    override fun onViewReady() = with(binding) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The end icon and the error icon both call onUrlInputAction, so the icon tap still works
        // while an error is showing.
        urlInputLayout.setEndIconOnClickListener {
            viewModel.onUrlInputAction()
        }
        urlInputLayout.setErrorIconOnClickListener {
            viewModel.onUrlInputAction()
        }
        urlInput.addTextChangedListener(LinkTextWatcher(this@UploadFromUrlBottomSheetFragment))
        submitButton.setOnClickListener(SummarizeClickListener(this@UploadFromUrlBottomSheetFragment))
        secondImage.setOnClickListener { viewModel.onCloseClick() }
    }

    override fun onAction(action: Action) {
        super.onAction(action)
        // The when covers the three actions; super.onAction has already run before it.
        when (action) {
            is Action.ActivateInputAction -> {
                binding.urlInput.requestFocus()
            }

            is Action.ProceedWithTextAction -> {
                sendResultAndDismiss(action.textId)
            }

            is Action.CloseAction -> {
                dismiss()
            }
        }
    }

    private fun sendResultAndDismiss(textId: String) {
        // The same string serves as request key and bundle key, so the listener reads the text id
        // under that key. The result is set before dismiss.
        setFragmentResult(
            "UPLOAD_FROM_URL_REQUEST_KEY",
            bundleOf("UPLOAD_FROM_URL_REQUEST_KEY" to textId)
        )
        // Dismissing after setFragmentResult lets the listener receive the id even though this
        // sheet is closing.
        dismiss()
    }

    override fun onState(state: UploadFromUrlViewState) = with(binding) {
        super.onState(state)
        firstImage.setImageResource(state.iconRes)
        firstText.setText(state.labelRes)
        // The submit button is enabled only while state reports that text was entered.
        submitButton.isEnabled = state.textEntered
        // A null hintRes clears the hint.
        urlInputLayout.hint = state.hintRes?.let(::getString)
        // Only a failed load shows text: the reason it failed.
        statusText.text = (state.loadingState as? LoadingState.Failed)?.error?.textDescription?.let(::getString)
        urlInput.apply {
            // Setting text only when it differs keeps setText from firing onTextChanged, and keeps
            // the cursor where it is while typing.
            if (text.toString() != state.link.orEmpty()) {
                setText(state.link)
            }
        }
        // The progress bar visibility follows inProgress directly.
        progressBar.isVisible = state.inProgress
    }

    /**
     * Pause and resume are forwarded after the superclass calls, so the view model sees them in
     * lifecycle order.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    /**
     * This repeats the expansion from onViewReady on each start, so the sheet opens expanded
     * whenever it becomes visible, not only when its view is first made.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
