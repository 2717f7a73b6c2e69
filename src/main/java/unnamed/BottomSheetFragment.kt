package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is a Compose screen: each sheet names its view model and draws
 * Content.
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {

    abstract val viewModel: ViewModel

    @Composable
    abstract fun Content()

    /** The room that the sheet's content keeps from the system bars: none unless a sheet asks. */
    @Composable
    open fun contentPadding(insets: WindowInsets): PaddingValues = PaddingValues()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent { Box(Modifier.padding(contentPadding(WindowInsets.navigationBars))) { this@BottomSheetFragment.Content() } }
    }
}
