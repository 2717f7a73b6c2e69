/*
 * Base bottom sheet that connects a view model to its view. Once the view exists, it runs
 * onViewReady, starts collecting view state and one-off actions into onState and onAction, then
 * calls loadData. Back handling is opt-in and forwards presses to the view model. One callback is
 * registered with both the activity and the sheet's dialog, so its single enabled flag governs
 * both.
 */
package com.cyridex.lib_base.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseBottomSheetDialogFragment<VS : BaseViewModel.ViewState, A : BaseViewModel.Action>(
    @LayoutRes layoutId: Int,
) : BottomSheetDialogFragment(layoutId) {

    protected abstract val viewModel: BaseViewModel<VS, A>
    protected abstract fun getViewBinding(): ViewBinding
    protected open var backEnabled = false

    /**
     * Starts disabled; onCreate enables it only when isBackEnabled returns true.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed. isBackEnabled is read only here, so changing backEnabled later does not
        // toggle the callback.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        backCallback.isEnabled = isBackEnabled()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog's window receives back presses while the sheet is showing.
        (dialog as? ComponentDialog)?.let { it.onBackPressedDispatcher.addCallback(it, backCallback) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        // The collectors are launched before loadData, so they are already running when onLoad is
        // called.
        observeViewModel()
        loadData()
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

    protected fun showErrorToast(@StringRes errorMessageRes: Int) {
        Toast.makeText(requireContext(), errorMessageRes, Toast.LENGTH_LONG).show()
    }

    /**
     * Both collectors run in the view lifecycle scope and are cancelled when the view is
     * destroyed.
     */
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
