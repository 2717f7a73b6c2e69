/*
 * Wires a view model to a plain dialog fragment the same way the bottom sheet base does. After the
 * view is created, it runs onViewReady, starts collecting view state and actions into onState and
 * onAction, then calls loadData. The back callback is registered with the activity's dispatcher
 * alone, not with the dialog's.
 */
package com.cyridex.lib_base.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseDialogFragment<VS : BaseViewModel.ViewState, A : BaseViewModel.Action>(
    @LayoutRes layoutId: Int,
) : DialogFragment(layoutId) {

    protected abstract val viewModel: BaseViewModel<VS, A>
    protected abstract fun getViewBinding(): ViewBinding
    protected open var backEnabled = false

    /**
     * Disabled until onCreate enables it from isBackEnabled, which is read only once there.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    protected open fun isBackEnabled(): Boolean = backEnabled

    protected open fun onViewReady() {
        // NO-OP Implementation Intended
    }

    protected open fun onAction(action: A) {
        // NO-OP Implementation Intended
    }

    protected open fun loadData() {
        viewModel.onLoad()
    }

    protected open fun onState(state: VS) {
        // NO-OP Implementation Intended
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        backCallback.isEnabled = isBackEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        // Collection starts before loadData, so the collectors are running when onLoad is called.
        // Both are cancelled with the view lifecycle.
        observeViewModel()
        loadData()
    }

    private fun observeViewModel(): Job =
        viewLifecycleOwner.lifecycleScope.run {
            launch {
                viewModel.viewState.collect { onState(it) }
            }
            launch {
                viewModel.actionFlow.collect { onAction(it) }
            }
        }
}
