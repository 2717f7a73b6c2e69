/*
 * Shows image settings in a bottom sheet with two lists, aspect items and style items, both fed
 * from the view model's state. onViewReady attaches the adapters and routes the save and close
 * clicks to the view model. onState pushes each new list into its adapter and scrolls once to any
 * pending initial position. onAction handles the model's save or close action, and saving
 * publishes the chosen settings as a fragment result before the sheet is dismissed.
 */
package com.cyridex.feature_image_settings_dialog.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import app.imagesettings.AspectAdapter
import app.imagesettings.ImageSettingClickHandler
import app.imagesettings.StyleAdapter
import com.cyridex.feature_image_settings_dialog.R
import com.cyridex.feature_image_settings_dialog.databinding.FragmentImageSettingsBottomSheetDialogBinding
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsViewModel.ImageSettingsAction
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsViewModel.ImageSettingsViewState
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageSettingsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ImageSettingsViewState, ImageSettingsAction>(R.layout.fragment_image_settings_bottom_sheet_dialog) {

    /**
     * Koin creates this lazily on first access, scoped to this fragment.
     */
    public override val viewModel: ImageSettingsViewModel by viewModel()

    /**
     * Bound once, on first access; requireView throws if that happens before the view exists.
     */
    private val binding by lazy { FragmentImageSettingsBottomSheetDialogBinding.bind(requireView()) }

    /**
     * The two click handlers differ only in their second argument: 0 for the aspect list and 1 for
     * the style list.
     */
    private val aspectAdapter = AspectAdapter(ImageSettingClickHandler(this, 0))
    private val styleAdapter = StyleAdapter(ImageSettingClickHandler(this, 1))

    override fun getViewBinding(): ViewBinding = binding

    override fun onViewReady() {
        with(binding) {
            firstRecyclerView.adapter = aspectAdapter
            secondRecyclerView.adapter = styleAdapter
            button.setOnClickListener { viewModel.onSaveClick() }
            imageView.setOnClickListener { viewModel.onCloseClick() }
        }
    }

    /**
     * submitList replaces each adapter's whole list, so both lists track the latest state rather
     * than adding to earlier items.
     */
    override fun onState(state: ImageSettingsViewState) {
        aspectAdapter.submitList(state.sizeItems)
        styleAdapter.submitList(state.styleItems)
        // One-time values: taken out of their holders so the lists scroll to them only once
        state.initialSizeScrollPosition.let { event -> event.value.also { event.value = null } }
            ?.let { binding.firstRecyclerView.scrollToPosition(it) }
        state.initialStyleScrollPosition.let { event -> event.value.also { event.value = null } }
            ?.let { binding.secondRecyclerView.scrollToPosition(it) }
    }

    override fun onAction(action: ImageSettingsAction) {
        when (action) {
            is ImageSettingsAction.SaveAction -> {
                // The same string serves as both the request key and the bundle key, so a listener
                // registered under it reads the settings from that key.
                setFragmentResult(
                    "IMAGE_SETTINGS_REQUEST_KEY",
                    bundleOf("IMAGE_SETTINGS_REQUEST_KEY" to action.imageSettings),
                )
                // Dismissed only after the result is set, so the settings are published before the
                // sheet closes.
                dismiss()
            }
            // Closing dismisses without setting any result.
            ImageSettingsAction.CloseAction -> dismiss()
        }
    }
}
