/*
 * Shows a free messages tutorial in a bottom sheet and wires it to FreeMessagesTutorialViewModel.
 * The sheet opens fully expanded, and its title, description and button labels come from each new
 * view state. Both button clicks and a dismissal are passed to the view model. When the view model
 * emits an action, the sheet pops itself off the back stack and posts a fragment result that
 * carries the action's isPositive flag.
 */
package com.cyridex.feature_free_messages.presentation.free_messages

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_free_messages.R
import com.cyridex.feature_free_messages.databinding.BottomSheetFragmentFreeMessagesTutorialBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialViewModel.Action.CloseAction
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialViewModel.Action as FreeMessagesTutorialAction
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialViewModel.FreeMessagesTutorialViewState
import mvi.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FreeMessagesTutorialBottomSheet :
    BaseBottomSheetFragment<FreeMessagesTutorialViewState,
            FreeMessagesTutorialAction>(R.layout.bottom_sheet_fragment_free_messages_tutorial) {

    /**
     * The binding is created again from requireView() on each access, so it only works while the
     * fragment has a view.
     */
    val binding: BottomSheetFragmentFreeMessagesTutorialBinding
        get() = BottomSheetFragmentFreeMessagesTutorialBinding.bind(requireView())

    /**
     * Koin resolves the view model lazily, on the first getViewModel() call.
     */
    private val presenterLazy = viewModel<FreeMessagesTutorialViewModel>()

    override val isBackPressEnabled: Boolean = true

    override fun getViewModel(): FreeMessagesTutorialViewModel = presenterLazy.value

    override fun initViews() {
        (dialog as? BottomSheetDialog)?.let { v ->
            v.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Any dismissal reaches the view model, not only button clicks.
            v.setOnDismissListener {
                getViewModel().setBottomSheetOnDismissListener()
            }
        }

        binding.run {
            resumeLottieAnimationView.setAnimation("free_messages_counter.json")
            secondActionButton.setOnClickListener { getViewModel().setFreeMessagesPopupCanceled() }
            resetPremium.setOnClickListener { getViewModel().setFreeMessagesPopupSetActionClick() }
        }
    }

    /**
     * The action is read as a CloseAction, and its isPositive value goes into the bundle under the
     * tutorial key.
     */
    override fun onAction(action: FreeMessagesTutorialAction) {
        super.onAction(action)

        findNavController().popBackStack()

        val result = bundleOf("FREE_MESSAGES_TUTORIAL_IS_POSITIVE_KEY" to (action as CloseAction).isPositive)
        parentFragmentManager.setFragmentResult("FREE_MESSAGES_TUTORIAL_REQUEST_KEY", result)
    }

    /**
     * Each state replaces all four texts, so the view always matches the latest state.
     */
    override fun onState(state: FreeMessagesTutorialViewState) {
        super.onState(state)
        binding.run {
            titleView.text = state.titleText
            messageView.text = state.descriptionText
            secondActionButton.text = state.negativeButtonText
            resetPremium.text = state.positiveButtonText
        }
    }

}
