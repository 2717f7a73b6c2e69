/*
 * Hosts a Compose UI inside a dialog: onCreateView always returns a new ComposeView, and
 * onViewCreated puts the subclass's Content into it, calls onLoad on the view model the subclass
 * supplies, and sizes the window unless isWidthManaged returns true. showToast needs the fragment
 * to be attached to a context.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.cyridex.lib_base.presentation.BaseViewModel

abstract class BaseComposeDialogFragment : DialogFragment() {
    abstract fun provideViewModel(): BaseViewModel<*, *>

    @Composable
    abstract fun Content()

    open fun isWidthManaged(): Boolean = false

    fun showToast(resId: Int) {
        Toast.makeText(requireContext(), getString(resId), Toast.LENGTH_LONG).show()
    }

    /**
     * Final so that every subclass hosts Compose; onViewCreated depends on receiving a
     * ComposeView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Smart cast; throws if the view is not a ComposeView.
        view as ComposeView
        view.setContent { Content() }
        // onLoad runs each time the view is created, so it runs again whenever the view is
        // recreated.
        provideViewModel().onLoad()

        // The width is the screen width minus 16dp on each side, converted with the system
        // density; at 1080px and density 2.75 that is 1080 - 44*2 = 992px, and the height wraps
        // the content.
        if (!isWidthManaged()) {
            dialog?.window?.setLayout(
                resources.displayMetrics.widthPixels -
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            Resources.getSystem().displayMetrics
                        ).toInt() * 2,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
