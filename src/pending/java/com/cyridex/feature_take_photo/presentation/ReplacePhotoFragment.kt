/*
 * Shows a bottom sheet for replacing a photo, whose view state and actions come from a
 * Koin-injected ReplacePhotoViewModel. setupViews attaches click listeners to the two buttons and
 * the image, and handleAction turns each action it receives into navigation or a result. Change
 * and delete both post a result under "REPLACE_PHOTO_REQUEST_KEY" and then dismiss the sheet.
 */
package com.cyridex.feature_take_photo.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_take_photo.R
import com.cyridex.feature_take_photo.databinding.FragmentReplacePhotoBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import takephoto.ChangePhotoAction
import takephoto.CloseAction
import takephoto.DeletePhotoAction
import takephoto.ReplacePhotoAction
import takephoto.ReplacePhotoClickListener
import takephoto.ReplacePhotoViewState
import app.util.DensityUtils
import app.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ReplacePhotoFragment :
    BaseBottomSheetDialogFragment<ReplacePhotoViewState, ReplacePhotoAction>(R.layout.fragment_replace_photo) {

    private val binding by viewBinding(FragmentReplacePhotoBinding::class.java)
    override val viewModel: ReplacePhotoViewModel by viewModel()

    override fun setupViews() {
        binding.primaryButton.setOnClickListener(ReplacePhotoClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(PhotoFragmentClickListener(this, 0))
        binding.imageView.setOnClickListener(ReplacePhotoClickListener(this, 1))
        // The image's tap area grows by 12 dp, converted to pixels, so a small image is easier to
        // hit.
        ViewUtils.expandTouchArea(binding.imageView, DensityUtils.dp(12))
    }

    override fun handleAction(action: ReplacePhotoAction) {
        // The base class handles the action first, before this fragment reacts to it.
        super.handleAction(action)
        when (action) {
            CloseAction -> findNavController().navigateUp()
            ChangePhotoAction -> {
                // The listener for this key tells change from delete by which boolean key the
                // bundle holds.
                setFragmentResult(
                    "REPLACE_PHOTO_REQUEST_KEY", bundleOf("CHANGE_PHOTO" to true)
                )
                // The result is set before dismiss, so the listener can receive it once this sheet
                // closes.
                dismiss()
            }
            DeletePhotoAction -> {
                setFragmentResult(
                    "REPLACE_PHOTO_REQUEST_KEY", bundleOf("DELETE_PHOTO" to true)
                )
                dismiss()
            }
        }
    }
}
