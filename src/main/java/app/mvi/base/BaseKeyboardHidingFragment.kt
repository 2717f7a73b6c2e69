/*
 * Base fragment whose behaviour depends on which constructor built it. The layout constructor
 * registers a back-press callback whose enabled flag comes from isBackPressEnabled. It also
 * connects the view model after initViews and hides the soft keyboard when the view is destroyed.
 * The no-argument constructor leaves every lifecycle hook as a plain call to super. In that mode
 * initViews, onState and onAction are never reached.
 */
package app.mvi.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.setup2.BackPressCallback
import kotlinx.coroutines.launch

abstract class BaseKeyboardHidingFragment : Fragment {

    // 0: screen with back handling and view model wiring; 1: plain instance that only calls through to super
    val mode: Int

    // BackPressCallback in mode 0, an empty set in mode 1
    val payload: Any

    constructor() : super() {
        mode = 1
        payload = LinkedHashSet<Any>()
    }

    constructor(layoutRes: Int) : super(layoutRes) {
        mode = 0
        payload = BackPressCallback(this, 3)
    }

    abstract val viewModel: BaseViewModel

    open fun isBackPressEnabled(): Boolean = false

    open fun onState(state: ViewState) { }
    open fun onAction(action: ViewAction) { }

    /**
     * Resolves the string and delegates, so an override of showToast also changes this path.
     */
    open fun showToastResource(resId: Int) {
        showToast(getString(resId))
    }

    open fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mode != 0) return
        // The cast holds because mode 0 is set only by the layout constructor, which also stores
        // the callback in payload.
        val backPressCallback = payload as BackPressCallback
        requireActivity().onBackPressedDispatcher.addCallback(this,  backPressCallback)
        backPressCallback.isEnabled = isBackPressEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mode != 0) return
        // Hides the IME through the activity window's insets controller, so the keyboard does not
        // stay open after this view is gone.
        requireActivity().window.let {
            WindowInsetsControllerCompat(
                it,
                it.decorView,
            ).hide(WindowInsetsCompat.Type.ime())
        }
    }

    abstract fun initViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mode != 0) return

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
