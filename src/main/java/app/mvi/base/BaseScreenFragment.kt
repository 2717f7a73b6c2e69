/*
 * Base screen fragment that registers a back-press callback on creation and binds a view model
 * once the view exists. onCreate and onViewCreated are final, so subclasses take part through
 * isBackPressEnabled, initViews, onState and onAction. State and event flows are collected in
 * coroutines scoped to the view lifecycle, so collection stops when the view is destroyed.
 */
package app.mvi.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.setup2.BackPressCallback
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

abstract class BaseScreenFragment(id: Int) : Fragment(id) {

    abstract val viewModel: BaseViewModel

    val backPressCallback = BackPressCallback(this, 1)

    open fun isBackPressEnabled(): Boolean = false

    open fun onState(state: ViewState) { }
    open fun onAction(action: ViewAction) { }

    fun showToast(resId: Int) {
        Toast.makeText(requireContext(), getString(resId), Toast.LENGTH_LONG).show()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this,  backPressCallback)
        // Read once at creation; a later change in what isBackPressEnabled returns does not update
        // this flag by itself.
        backPressCallback.isEnabled = isBackPressEnabled()
    }

    abstract fun initViews()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                onState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect {
                onAction(it)
            }
        }

        viewModel.onExit()
    }

}
