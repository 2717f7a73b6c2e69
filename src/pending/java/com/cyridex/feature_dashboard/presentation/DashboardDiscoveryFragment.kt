/*
 * Drives the dashboard discovery screen: a banner pager with a page indicator, a feature list, an
 * assistant card and an input bar. All user events go to DashboardDiscoveryViewModel. The view
 * model answers in two ways: view states, which onState pushes into the adapters, and actions,
 * which onAction forwards to the screen hosting this fragment. onState casts the adapters that
 * initViews installs, so those casts throw if onState runs before initViews. Documents picked
 * through the launcher are passed on only when a uri comes back.
 */
package com.cyridex.feature_dashboard.presentation

import android.support.v4.media.session.ToolBundleCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import app.billing4.DashboardDiscoveryAction
import app.billing4.DashboardDiscoveryAssistantAdapter
import app.billing4.DashboardDiscoveryFeatureAdapter
import app.billing4.DashboardDiscoveryViewModel
import app.billing4.DashboardDiscoveryViewState
import app.billing4.DiscoveryFragmentProvider
import app.billing4.FeaturesPagerAdapter
import app.billing4.NavigateToAssistantChatAction
import app.billing4.NavigateToAssistantsAction
import app.billing4.NavigateToTranslatorChatAction
import app.billing4.OpenDiscoveryFeatureAction
import app.billing4.OpenFeatureBannerAction
import app.billing4.ParentScreen
import app.billing4.ShowImageLabDialogAction
import app.mvi.base.BaseKeyboardHidingFragment
import app.mvi.base.ViewAction
import app.mvi.base.ViewState
import app.render.support.RenderUtils
import com.cyridex.feature_dashboard.R
import com.cyridex.feature_dashboard.databinding.FragmentDashboardDiscoveryBinding
import com.cyridex.feature_free_messages.presentation.view.FreeMessagesView
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import images.ImageLoader
import insets.applyCommonViewsInsets
import mainscreen.MainScreenDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardDiscoveryFragment : BaseKeyboardHidingFragment(R.layout.fragment_dashboard_discovery) {
    private val binding by ToolBundleCompat.viewBinding(this, FragmentDashboardDiscoveryBinding::class.java)
    override val viewModel: DashboardDiscoveryViewModel by viewModel()
    private val imageLoader: ImageLoader by inject()

    /**
     * Declared as a property initializer because registerForActivityResult has to be called before
     * the fragment is created. OpenDocument yields a null uri when the picker is dismissed, so
     * that case is ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            viewModel.onDocumentSelected(uri)
        }
    }

    override fun initViews() {
        binding.contentFrame.applyCommonViewsInsets()

        // The safe cast drops the click when the grandparent fragment is missing or is not a
        // DiscoveryFragmentProvider; the same holds for the free messages click.
        binding.button.setOnClickListener {
            (getParentScreen() as? DiscoveryFragmentProvider)?.onPremiumButtonClick()
        }

        binding.freeMessagesView.setOnClickListener {
            (getParentScreen() as? DiscoveryFragmentProvider)?.onFreeMessagesClick()
        }

        binding.topDivider.updateLayoutParams {
            height = RenderUtils.halfDpInPx
        }

        with(binding.viewPager) {
            // Banner clicks and page changes both go to the view model, which tracks the selected
            // position.
            adapter = FeaturesPagerAdapter { item -> viewModel.onFeatureBannerClicked(item) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onFeatureBannerSelected(position)
                }
            })
        }

        with(binding.indicator) {
            setViewPager(binding.viewPager)
            // The indicator's observer is attached to the pager adapter so the dots follow later
            // changes to the banner list, not just the list present at setup.
            binding.viewPager.adapter?.registerAdapterDataObserver(adapterDataObserver)
        }

        binding.assistantCard.actionButton.setOnClickListener {
            viewModel.onAllAssistantsClicked()
        }

        binding.recyclerView.apply {
            adapter = DashboardDiscoveryFeatureAdapter(
                onDiscoveryFeatureClicked = viewModel::onDiscoveryFeatureClicked,
                imageLoader = imageLoader
            )
            // With animations off, submitList updates swap rows in place instead of fading or
            // moving them.
            itemAnimator = null
        }

        binding.assistantCard.recyclerView.apply {
            adapter = DashboardDiscoveryAssistantAdapter(
                onDiscoveryItemAssistantClicked = viewModel::onDiscoveryAssistantClicked,
                imageLoader = imageLoader
            )
            itemAnimator = null
        }

        with(binding.assistantCard.cardContainer) {
            strokeWidth = RenderUtils.halfDpInPx
        }

        binding.discoveryInput.apply {
            onActivatedListener = { viewModel.activateAiLab() }
            onSendClicked = { viewModel.onSendClicked() }
            onAddClicked = { viewModel.onAddClicked() }
            onVoiceClicked = { viewModel.onVoiceClicked() }
        }
    }

    override fun onAction(action: ViewAction) {
        // This is an unchecked cast, so any action that is not a DashboardDiscoveryAction throws
        // here. The base handling runs before the screen-specific branches.
        action as DashboardDiscoveryAction
        super.onAction(action)

        // Each branch needs the parent screen to be a MainScreenFragment or absent. When it is
        // absent, the action is dropped without effect.
        when (action) {
            is NavigateToAssistantChatAction -> {
                (getParentScreen() as MainScreenFragment?)?.openAssistantChat(
                    action.assistantPrompt,
                    action.source
                )
            }

            is NavigateToAssistantsAction -> {
                (getParentScreen() as MainScreenFragment?)?.viewModel?.navigateTo(MainScreenDestination.ASSISTANTS)
            }

            is NavigateToTranslatorChatAction -> {
                (getParentScreen() as MainScreenFragment?)?.viewModel?.navigateToTranslatorChat(
                    action.source,
                )
            }

            is OpenFeatureBannerAction -> {
                (getParentScreen() as MainScreenFragment?)?.viewModel?.openFeatureBanner(action.featureBannerItem)
            }

            is OpenDiscoveryFeatureAction -> {
                (getParentScreen() as MainScreenFragment?)?.viewModel?.openDiscoveryFeature(
                    action.controllableFeature,
                    action.analyticsName
                )
            }

            is ShowImageLabDialogAction -> {
                (getParentScreen() as MainScreenFragment?)?.showImageLabDialog(action.items)
            }
        }
    }

    override fun onState(newViewState: ViewState) {
        newViewState as DashboardDiscoveryViewState
        super.onState(newViewState)

        (binding.recyclerView.adapter as DashboardDiscoveryFeatureAdapter).submitList(
            newViewState.featureItems
        )

        // Visibility is set in the commit callback so it matches the list after the diff has been
        // applied. An empty assistant list hides the whole card.
        with(binding.assistantCard) {
            (recyclerView.adapter as DashboardDiscoveryAssistantAdapter).submitList(newViewState.assistantItems) {
                root.isVisible = newViewState.assistantItems.isNotEmpty()
            }
        }

        with(binding.freeMessagesView) {
            isVisible = newViewState.isFreeMessagesBadgeVisible
            // numberFreeMessages destructures into the count and a flag that says whether the
            // counter change should animate.
            newViewState.numberFreeMessages.let { (count, animated) ->
                FreeMessagesView.animateCounter(this, count, animated)
            }
        }

        with(binding.viewPager) {
            (adapter as FeaturesPagerAdapter).submitList(newViewState.featureBannerItems) {
                // The pager hides when there are no banners, which also keeps an empty page area
                // off the screen.
                isVisible = newViewState.featureBannerItems.isNotEmpty()
            }
        }
    }

    override fun onDestroy() {
        // Unregistering releases the launcher's callback before the base class tears the fragment
        // down.
        resultLauncher.unregister()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so the view model hears about
        // every return to the screen, not just the first.
        viewModel.onScreenStarted()
    }

    // The dashboard sits two fragments below the screen that hosts it.
    private fun getParentScreen(): ParentScreen? {
        // The parent screen is the grandparent fragment. The result is null when either level is
        // missing or when the grandparent does not implement ParentScreen.
        return when (val parent = parentFragment?.parentFragment) {
            is ParentScreen -> parent
            else -> null
        }
    }
}
