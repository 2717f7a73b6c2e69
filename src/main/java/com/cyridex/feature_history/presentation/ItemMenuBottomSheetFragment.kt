package com.cyridex.feature_history.presentation

import android.support.v4.media.session.a_2
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_history.R
import com.cyridex.feature_history.databinding.BottomSheetFragmentItemMenuBinding
import app.history.ChoiceAction
import history.HistoryItemMenuAction
import app.history.HistoryItemMenuViewModel
import history.HistoryItemMenuViewState
import history.ItemMenuCloseAction
import mvi.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.sync.expandTouchArea
import units.dpToPx

class ItemMenuBottomSheetFragment :
    BaseBottomSheetFragment<HistoryItemMenuViewState, HistoryItemMenuAction>(R.layout.bottom_sheet_fragment_item_menu) {

    override fun getTheme(): Int = 2132083414

    val binding: BottomSheetFragmentItemMenuBinding by a_2.Z(this, BottomSheetFragmentItemMenuBinding::class.java)

    private val presenterLazy = viewModel<HistoryItemMenuViewModel>()

    override fun getViewModel(): HistoryItemMenuViewModel = presenterLazy.value

    override fun initViews() {
        binding.secondButton.setOnClickListener { getViewModel().onRenameButtonClick() }
        binding.firstButton.setOnClickListener { getViewModel().onDeleteButtonClick() }
        binding.close.setOnClickListener { getViewModel().onCloseButtonClick() }
        // Enlarges the close icon's touch target
        binding.close.expandTouchArea(12.dpToPx())
    }

    override fun onAction(action: HistoryItemMenuAction) {
        super.onAction(action)
        when (action) {
            is ChoiceAction -> {
                // The key matches the one HistoryFragment reads, and the value has to be a Choice
                // to be accepted there.
                val bundle = bundleOf("ITEM_MENU_REQUEST_KEY" to action.choice)
                parentFragmentManager.setFragmentResult("ITEM_MENU_REQUEST_KEY", bundle)
                // Dismissing after setting the result keeps the chosen action from being lost.
                dismiss()
            }

            is ItemMenuCloseAction -> {
                // Close pops the destination without posting a result, so no listener call is
                // made.
                findNavController().e()
            }
        }
    }
}
