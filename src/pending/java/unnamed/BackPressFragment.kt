package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.k

abstract class BackPressFragment: k() {

    @Composable
    abstract fun renderContent()

    abstract val viewModel: BaseViewModel

    open fun shouldInterceptBack() = false

    /**
     * Created disabled; when enabled, back presses go to the view model instead of default
     * handling.
     */
    private val backCallback = object : BackPressCallback(false) {
        override fun handleBackPressed() {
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
        // Tied to this fragment's lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(backCallback, this)
        backCallback.setEnabled(shouldInterceptBack()) // Disable back button handling by default
    }

    /**
     * Final because onViewCreated casts the view to ComposeHostView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHostView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeHostView).setContent { renderContent() }

        // Runs after the content is set, so the view model sees a ready view.
        viewModel.onViewCreated()
    }
}
