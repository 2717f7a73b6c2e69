package com.cyridex.feature_whats_new.presentation

import android.support.v4.media.session.a_2
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cyridex.feature_whats_new.R
import com.cyridex.feature_whats_new.databinding.BottomSheetWhatsNewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.mvi.base.BaseScreenFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import whatsnew.ui.NavigateToFeatureAction
import whatsnew.WhatsNewAction
import whatsnew.ui.WhatsNewAdapter
import whatsnew.ui.WhatsNewEvent
import whatsnew.ui.WhatsNewViewModel
import whatsnew.ui.WhatsNewViewState

class WhatsNewBottomSheetFragment :
    BaseScreenFragment<WhatsNewViewState, WhatsNewAction>(R.layout.bottom_sheet_whats_new) {

    override val viewModel: WhatsNewViewModel by viewModel()

    private val binding by a_2.Z(this, BottomSheetWhatsNewBinding::class.java)

    override fun initViews() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.recyclerView.adapter = WhatsNewAdapter(viewModel::onItemButtonClicked)
        binding.button.setOnClickListener { viewModel.onButtonClicked() }
    }

    override fun onState(state: WhatsNewViewState) {
        super.onState(state)

        // The adapter is set once in initViews; the safe cast skips the update if no adapter is
        // attached.
        val adapter = binding.recyclerView.adapter as? WhatsNewAdapter
        adapter?.submitList(state.items)
    }

    override fun onAction(action: WhatsNewAction) {
        super.onAction(action)

        when (action) {
            is NavigateToFeatureAction -> {
                // The result is posted before dismissing, so a listener registered under
                // REQUEST_KEY gets the chosen item, stored under that same key.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(REQUEST_KEY to action.item),
                )
                dismiss()
            }
            is WhatsNewEvent -> dismiss()
        }
    }

    companion object {

        /**
         * The same string is both the fragment result key and the bundle key for the item.
         */
        const val REQUEST_KEY = "WHATS_NEW_REQUEST_KEY"
    }
}
