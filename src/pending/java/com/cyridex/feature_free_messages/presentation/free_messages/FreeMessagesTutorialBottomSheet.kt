package com.cyridex.feature_free_messages.presentation.free_messages

import android.support.v4.media.session.a_2
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_free_messages.R
import com.cyridex.feature_free_messages.databinding.BottomSheetFragmentFreeMessagesTutorialBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import freemessages.FreeMessagesTutorialAction
import domain.tasks.FreeMessagesTutorialViewModel
import domain.tasks.FreeMessagesTutorialViewState
import mvi.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FreeMessagesTutorialBottomSheet :
    BaseBottomSheetFragment<FreeMessagesTutorialViewState,
            FreeMessagesTutorialAction>(R.layout.bottom_sheet_fragment_free_messages_tutorial) {

    val binding: BottomSheetFragmentFreeMessagesTutorialBinding by
        a_2.Z(this, BottomSheetFragmentFreeMessagesTutorialBinding::class.java)

    private val presenterLazy = viewModel<FreeMessagesTutorialViewModel>()

    override val isBackPressEnabled: Boolean = true

    override fun getViewModel(): FreeMessagesTutorialViewModel = presenterLazy.value

    override fun initViews() {
        (dialog as? BottomSheetDialog)?.let { v ->
            v.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The view model hears about every dismissal, including swipe and back, not only
            // button clicks.
            v.setOnDismissListener {
                getViewModel().setBottomSheetOnDismissListener()
            }
        }

        binding.run {
            animationView.setAnimation("free_messages_counter.json")
            secondaryButton.setOnClickListener { getViewModel().setFreeMessagesPopupCanceled() }
            actionButton.setOnClickListener { getViewModel().setFreeMessagesPopupSetActionClick() }
        }
    }

    override fun onAction(action: FreeMessagesTutorialAction) {
        super.onAction(action)

        // The sheet navigates up before the result is posted, so the parent receives the answer
        // after this destination is popped.
        findNavController().e()

        // The positive flag and the request key are different strings, so listeners must use both
        // names as given here.
        val result = bundleOf("FREE_MESSAGES_TUTORIAL_IS_POSITIVE_KEY" to action.positive)
        parentFragmentManager.setFragmentResult("FREE_MESSAGES_TUTORIAL_REQUEST_KEY", result)
    }

    override fun onState(state: FreeMessagesTutorialViewState) {
        super.onState(state)
        binding.run {
            subtitleView.text = state.titleText
            messageView.text = state.descriptionText
            secondaryButton.text = state.negativeButtonText
            actionButton.text = state.positiveButtonText
        }
    }

}
