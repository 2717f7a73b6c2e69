package mvi

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.cyridex.lib_base.presentation.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Base of the view-based sheets on a BaseViewModel: the views are set up, then each state is
 * rendered and each one-off action handled while the view lives; the view model loads after that.
 */
abstract class BaseBottomSheetFragment<VS : BaseViewModel.ViewState, A : BaseViewModel.Action>(
    @LayoutRes layoutId: Int,
) : BottomSheetDialogFragment(layoutId) {

    /** With it, back goes to the view model (read once, when the sheet is created). */
    open val isBackPressEnabled: Boolean = false

    abstract fun getViewModel(): BaseViewModel<VS, A>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(isBackPressEnabled) {
            override fun handleOnBackPressed() = getViewModel().onBackPressed()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewLifecycleOwner.lifecycleScope.launch { getViewModel().viewState.collect { onState(it) } }
        viewLifecycleOwner.lifecycleScope.launch { getViewModel().actionFlow.collect { onAction(it) } }
        getViewModel().onLoad()
    }

    open fun initViews() {}

    open fun onState(state: VS) {}

    open fun onAction(action: A) {}
}
