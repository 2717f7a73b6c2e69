/*
 * Shows a bottom sheet that renders the list from WhatsNewViewModel into a RecyclerView adapter
 * and reacts to its one-off actions. Views are set up before either flow is collected, so the
 * adapter is in place when the first state arrives. A feature tap goes to the view model. When the
 * view model emits a navigation action, the sheet publishes the item as a fragment result under
 * REQUEST_KEY and dismisses itself. The close button only dismisses the sheet.
 */
package com.cyridex.feature_whats_new.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.cyridex.chat.R
import com.cyridex.feature_whats_new.databinding.BottomSheetWhatsNewBinding
import com.cyridex.feature_whats_new.presentation.WhatsNewViewModel.WhatsNewAction
import com.cyridex.feature_whats_new.presentation.WhatsNewViewModel.WhatsNewAction.NavigateToFeatureAction
import com.cyridex.feature_whats_new.presentation.WhatsNewViewModel.WhatsNewViewState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import whatsnew.ui.WhatsNewAdapter

class WhatsNewBottomSheetFragment :
    BottomSheetDialogFragment(R.layout.bottom_sheet_whats_new) {

    internal val viewModel: WhatsNewViewModel by viewModel()

    /**
     * Binds again on every access and relies on requireView, so it throws if used before
     * onViewCreated or after the view is destroyed.
     */
    private val binding get() = BottomSheetWhatsNewBinding.bind(requireView())

    /** State and one-off actions are collected while the view exists. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the collectors start, because onState only finds an adapter if one has
        // already been attached.
        initViews()
        viewLifecycleOwner.lifecycleScope.launch { viewModel.viewState.collect(::onState) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.actionFlow.collect(::onAction) }
    }

    fun initViews() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.recyclerView.adapter = WhatsNewAdapter(viewModel::onFeatureClick)
        binding.button.setOnClickListener { viewModel.onCloseClick() }
    }

    private fun onState(state: WhatsNewViewState) {

        // The safe cast skips the update when no WhatsNewAdapter is attached, so the state is
        // dropped instead of crashing.
        val adapter = binding.recyclerView.adapter as? WhatsNewAdapter
        adapter?.submitList(state.items)
    }

    private fun onAction(action: WhatsNewAction) {

        when (action) {
            is NavigateToFeatureAction -> {
                // The item is stored under the same string as the request key, so a listener reads
                // it back with REQUEST_KEY. The result is set before dismiss.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(REQUEST_KEY to action.item),
                )
                dismiss()
            }
            is WhatsNewAction.CloseAction -> dismiss()
        }
    }

    companion object {

        const val REQUEST_KEY = "WHATS_NEW_REQUEST_KEY"
    }
}
