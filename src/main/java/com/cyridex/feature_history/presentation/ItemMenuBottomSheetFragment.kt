/*
 * Shows the menu for a single history item. Rename, delete and close clicks go to
 * HistoryItemMenuViewModel. A ChoiceAction is posted under ITEM_MENU_REQUEST_KEY, the same key
 * HistoryFragment listens on, and the sheet then dismisses itself. A close action only pops the
 * back stack.
 */
package com.cyridex.feature_history.presentation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.history.ChoiceAction
import app.util.DensityUtils
import app.util.expandTouchArea
import app.history.HistoryItemMenuAction
import app.history.HistoryItemMenuViewModel
import app.history.HistoryItemMenuViewState
import app.history.ItemMenuCloseAction
import com.cyridex.feature_history.R
import com.cyridex.feature_history.databinding.BottomSheetFragmentItemMenuBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ItemMenuBottomSheetFragment :
    BaseBottomSheetDialogFragment<HistoryItemMenuViewState, HistoryItemMenuAction>(R.layout.bottom_sheet_fragment_item_menu) {

    override fun getTheme(): Int = 2132083414

    val binding: BottomSheetFragmentItemMenuBinding get() = BottomSheetFragmentItemMenuBinding.bind(requireView())

    override fun getViewBinding(): ViewBinding = binding

    override val viewModel: HistoryItemMenuViewModel by viewModel()


    override fun onViewReady() {
        binding.secondButton.setOnClickListener { viewModel.onRenameButtonClick() }
        binding.firstButton.setOnClickListener { viewModel.onDeleteButtonClick() }
        binding.dragHandleImageView.setOnClickListener { viewModel.onCloseButtonClick() }
        // Enlarges the close icon's touch target
        binding.dragHandleImageView.expandTouchArea(DensityUtils.dpToPx(12))
    }

    override fun onAction(action: HistoryItemMenuAction) {
        super.onAction(action)
        when (action) {
            is ChoiceAction -> {
                // The same string serves as the request key and as the bundle key, matching the
                // key HistoryFragment reads.
                val bundle = bundleOf("ITEM_MENU_REQUEST_KEY" to action.choice)
                parentFragmentManager.setFragmentResult("ITEM_MENU_REQUEST_KEY", bundle)
                // The result is set before the sheet dismisses, so it is delivered once the
                // listening fragment is started again.
                dismiss()
            }

            is ItemMenuCloseAction -> {
                // Closing posts no result, so HistoryFragment's listener is left unused.
                findNavController().popBackStack()
            }
        }
    }
}
