/*
 * Base fragment that registers a back-press callback and connects a view model to the view.
 * onCreate and onViewCreated are final, so subclasses take part only through initViews, onState
 * and onAction. State and events are collected in coroutines tied to the view lifecycle, so
 * collection stops when the view is destroyed.
 */
package app.mvi.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.setup2.BackPressCallback
import kotlinx.coroutines.launch

abstract class BaseFragment(id: Int) : Fragment(id) {

    abstract val viewModel: BaseViewModel

    val backPressCallback = BackPressCallback(this, 2)

    open fun onState(state: ViewState) { }
    abstract fun onAction(action: ViewAction)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this,  backPressCallback)
        // Turned off right after registration, so back presses pass to other handlers until
        // something enables it.
        backPressCallback.isEnabled = false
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
