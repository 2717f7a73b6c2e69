package com.cyridex.feature_widget_tutorial.presentation

import android.support.v4.media.session.a_2
import androidx.core.view.ViewCompat
import com.cyridex.feature_widget_tutorial.R
import com.cyridex.feature_widget_tutorial.databinding.FragmentWidgetTutorialBinding
import insets.InsetsListener
import mvi.BaseFragment
import navigation.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorial.WidgetTutorialHolder
import tutorial.WidgetTutorialViewModel

class WidgetTutorialFragment : BaseFragment(
    layoutId = R.layout.fragment_widget_tutorial,
) {
    override val viewModel: WidgetTutorialViewModel by viewModel()

    private val binding by a_2.Z(this, FragmentWidgetTutorialBinding::class.java)

    private val tutorialHolder: WidgetTutorialHolder by inject()

    override fun initViews() {
        // Insets on the scroll view keep the tutorial content clear of system bars, with 12 passed
        // to InsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, InsetsListener(12))

        binding.toolbar.apply {
            // The toolbar is linked to the nav controller; the click listener below then routes
            // the navigation icon through the activity's back dispatcher, so back handling stays
            // in one place.
            a_2.P(this, NavigationHelper.findNavController(this@WidgetTutorialFragment))
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
