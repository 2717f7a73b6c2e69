/*
 * Shows the image-generation tutorial as an expanded bottom sheet whose two buttons only forward
 * taps to the view model. A request action passes its prompt to the parent as a fragment result,
 * and both action kinds close the sheet.
 */
package com.cyridex.feature_image_generation.presentation

import ai.chat.gpt.bot.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_image_generation.databinding.BottomSheetImageGenerationTutorialBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorial.ImageGenerationCloseAction
import tutorial.ImageGenerationRequestAction
import tutorial.ImageGenerationTutorialAction
import tutorial.ImageGenerationTutorialViewModel
import viewstate.EmptyViewState

internal class ImageGenerationTutorialBottomSheetFragment :
    BaseBottomSheetDialogFragment<EmptyViewState, ImageGenerationTutorialAction>(
        R.layout.bottom_sheet_image_generation_tutorial
    ) {

    private val binding: BottomSheetImageGenerationTutorialBinding by viewBinding()
    /**
     * Resolved through Koin; the button handlers and the onPositiveButtonClick extension act on
     * this instance.
     */
    override val viewModel: ImageGenerationTutorialViewModel by viewModel()

    override fun shouldExpandOnShow(): Boolean = true

    override fun setupViews() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.positiveButton.setOnClickListener { viewModel.onPositiveButtonClick() }
        binding.tryLaterButton.setOnClickListener { viewModel.onCloseButtonClick() }
    }

    override fun handleAction(action: ImageGenerationTutorialAction) {
        // Base handling runs first, before any result is posted or the sheet dismissed.
        super.handleAction(action)
        when (action) {
            is ImageGenerationRequestAction -> {
                // The same string is both the request key and the bundle key, so the listener must
                // register under it and read the prompt from it.
                setFragmentResult(
                    "IMAGE_GENERATION_REQUEST_KEY",
                    bundleOf("IMAGE_GENERATION_REQUEST_KEY" to action.prompt)
                )
            }

            is ImageGenerationCloseAction -> Unit
        }

        // Runs after setFragmentResult, so the prompt is posted before the sheet closes.
        if (action is ImageGenerationRequestAction || action is ImageGenerationCloseAction) {
            dismiss()
        }
    }
}
