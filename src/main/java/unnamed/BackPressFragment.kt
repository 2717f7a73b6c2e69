/*
 * Base fragment that shows a Compose UI and sends system back presses to its view model. onCreate
 * registers a back callback with the activity's dispatcher, switched on only when
 * shouldInterceptBack returns true. onViewCreated sets renderContent as the content of the
 * ComposeView and then calls viewModel.onLoad. Subclasses supply the composable and the view
 * model.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.cyridex.lib_base.presentation.BaseViewModel

abstract class BackPressFragment: Fragment() {

    @Composable
    abstract fun renderContent()

    abstract val viewModel: BaseViewModel<*, *>

    open fun shouldInterceptBack() = false

    /**
     * Registered with the fragment as lifecycle owner, so it only receives back presses while the
     * fragment is started.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    fun showToastRes(@StringRes message: Int) {
        showToast(getString(message))
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        // Read once here, so if shouldInterceptBack's result changes later, isEnabled must be set
        // again.
        backCallback.isEnabled = shouldInterceptBack() // Disable back button handling by default
    }

    /**
     * Final because onViewCreated casts the view to ComposeView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent { renderContent() }

        // Called on every view creation, so onLoad runs again whenever the view is recreated.
        viewModel.onLoad()
    }
}
