package app.setup2

import androidx.activity.OnBackPressedCallback
import app.mvi.base.BaseKeyboardHidingFragment
import app.mvi.base.BaseFragment
import app.mvi.base.BaseScreenFragment

/**
 * The back callback of the app.mvi screen bases: a back press goes to the screen's view model
 * (onEnter, the hook the view models use for back). kind says which base owns it.
 */
class BackPressCallback(private val owner: Any, private val kind: Int) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> (owner as BaseScreenFragment).viewModel.onEnter()
            2 -> (owner as BaseFragment).viewModel.onEnter()
            else -> (owner as BaseKeyboardHidingFragment).viewModel.onEnter()
        }
    }
}
