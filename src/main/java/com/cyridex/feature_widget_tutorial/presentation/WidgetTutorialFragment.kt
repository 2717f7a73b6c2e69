/*
 * Shows a scrollable widget tutorial screen on top of BaseFragment, which gets the layout id, a
 * Koin-provided view model and a binding. initViews pads the content for the navigation bar and
 * wires the toolbar to the navigation controller.
 */
package com.cyridex.feature_widget_tutorial.presentation

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.cyridex.feature_widget_tutorial.R
import com.cyridex.feature_widget_tutorial.databinding.FragmentWidgetTutorialBinding
import com.cyridex.lib_base.presentation.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WidgetTutorialFragment : BaseFragment<WidgetTutorialViewModel.WidgetTutorialState, WidgetTutorialViewModel.WidgetTutorialAction>(
    layoutId = R.layout.fragment_widget_tutorial,
) {
    override val viewModel: WidgetTutorialViewModel by viewModel()

    override val binding: FragmentWidgetTutorialBinding get() = FragmentWidgetTutorialBinding.bind(requireView())

    override fun initViews() {
        // Insets on the scroll view keep the tutorial content clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            // The insets are returned unconsumed, so they still reach other listeners.
            insets
        }

        binding.toolbar.apply {
            setupWithNavController(findNavController())
            // Set after setupWithNavController, this replaces the listener it installed, so the
            // arrow goes through the activity's back dispatcher.
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
