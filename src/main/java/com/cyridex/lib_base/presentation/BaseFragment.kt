/*
 * Base screen that drives a BaseViewModel: once the view exists it sets up views, collects state
 * and one-shot actions for the view's lifetime, then asks the view model to load. Back presses
 * reach the view model only when enabled.
 */
package com.cyridex.lib_base.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

@Suppress("LeakingThis")
abstract class BaseFragment<VS: BaseViewModel.ViewState, A: BaseViewModel.Action>(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId) {

    /**
     * Read only once, in onCreate, to enable the back callback, so it must be set before then;
     * later changes have no effect.
     */
    var backPressEnabled: Boolean = false

    /**
     * Built disabled, because this initializer runs while backPressEnabled is still false;
     * onCreate applies the real value.
     */
    private val backCallback = object : OnBackPressedCallback(backPressEnabled) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    abstract val binding: ViewBinding

    abstract val viewModel: BaseViewModel<VS, A>

    val actionHost: ActionHost?
        get() = activity as? ActionHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the dispatcher calls it only while the
        // fragment is started and drops it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        backCallback.isEnabled = isBackPressEnabled()
    }

    open fun isBackPressEnabled(): Boolean = backPressEnabled

    override fun onDestroyView() {
        super.onDestroyView()
        // Make the system bars visible again once the view is gone.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
    }

    open fun initViews() {}

    open fun onViewLoad() {
        viewModel.onLoad()
    }

    open fun onState(state: VS) {}

    open fun onAction(action: A) {}

    fun showSnackbar(@StringRes messageRes: Int) = showSnackbar(getString(messageRes))

    fun showSnackbar(message: String) {
        Snackbar.make(requireContext(), requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    fun showToast(@StringRes messageRes: Int) = showToast(getString(messageRes))

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Views are set up before collecting so onState can use them, and collecting starts before
        // onViewLoad so state and actions caused by loading reach onState and onAction.
        observeViewModel()
        onViewLoad()
    }

    /**
     * Scoped to the view lifecycle, so both collectors stop with the view; a recreated view
     * collects again and gets the current state at once.
     */
    private fun observeViewModel() = viewLifecycleOwner.lifecycleScope.run {
        launch { viewModel.viewState.collect { onState(it) } }
        launch { viewModel.actionFlow.collect { onAction(it) } }
    }
}
