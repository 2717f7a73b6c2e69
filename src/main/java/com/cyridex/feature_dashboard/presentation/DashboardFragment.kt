/*
 * A dashboard screen shows a list and a main input field, and forwards user choices to a router
 * found two fragment levels up. The view model emits view states, which fill the list, and
 * actions, which become router calls. Taps on list items go to the view model first, while
 * input-field events save the typed input in the shared view model and then go straight to the
 * router. If there is no router, every navigation call is skipped without error.
 */
package com.cyridex.feature_dashboard.presentation

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dashboard.DashboardAdapter
import com.cyridex.lib_base.presentation.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_dashboard.databinding.FragmentDashboardBinding
import com.cyridex.feature_dashboard.R
import haptic.HapticHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionHelper
import scrolling.ScrollToTop
import shared.SharedViewModel
import texts.PermissionTexts

class DashboardFragment : BaseFragment<DashboardViewModel.DashboardViewState, DashboardViewModel.DashboardAction>(
    R.layout.fragment_dashboard,
), ScrollToTop {

    /**
     * CreateMethod.BIND binds to the view that BaseFragment already inflated from
     * R.layout.fragment_dashboard, rather than inflating a second one.
     */
    override val binding: FragmentDashboardBinding by viewBinding(createMethod = CreateMethod.BIND)
    override val viewModel: DashboardViewModel by viewModel()
    private val sharedViewModel by inject<SharedViewModel>()
    private val hapticHelper by inject<HapticHelper>()
    /**
     * The launcher is registered while the fragment is being constructed, because
     * registerForActivityResult must run before the fragment is created. When permission is
     * granted, it opens the chat with voice started, the same as the onGranted path in
     * bindInputListeners.
     */
    private val recordAudioPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            PermissionHelper.handleResult(
                activity = requireActivity(),
                granted = granted,
                permission = Manifest.permission.RECORD_AUDIO,
                rationale = PermissionTexts.Rationale.recordAudio,
                onGranted = {
                    router?.openChat(startVoice = true)
                },
            )
        }

    // The router is the grandparent fragment, if it implements DashboardRouter
    val router: DashboardRouter?
        get() = parentFragment?.parentFragment as? DashboardRouter

    // region Lifecycle

    override fun initViews() {
        super.initViews()
        bindInputListeners()
        setupRecyclerView()
    }

    override fun onDestroy() {
        // Unregistering the launcher before the base teardown releases its result callback, which
        // holds this fragment.
        recordAudioPermissionLauncher.unregister()
        super.onDestroy()
    }

    // endregion

    // region StateMachine Lifecycle

    override fun scrollToTop() {
        // Jumps to the top without animation, unlike the smooth scroll that onState triggers.
        binding.dashboardList.scrollToPosition(0)
    }

    override fun onState(state: DashboardViewModel.DashboardViewState) {
        val rv = binding.dashboardList
        // A missing adapter means the views were not set up yet, so initViews runs to bind the
        // listeners and create the adapter before the cast below.
        if (rv.adapter == null) initViews()

        (rv.adapter as DashboardAdapter).apply {
            submitList(state.displayItems)
            // Comparing with true treats a null value the same as false.
            if (state.scrollTop.value == true) {
                // Posting defers the scroll to a later message on the view's queue, so it runs
                // after the current call returns.
                rv.post { rv.smoothScrollToPosition(0) }
            }
        }
    }

    override fun onAction(action: DashboardViewModel.DashboardAction) {
        // Each action maps to exactly one router call, and with a null router nothing happens.
        when (action) {
            is DashboardViewModel.DashboardAction.GetSummaryByPhotoAction -> router?.openActionPrompt(action.covering)
            is DashboardViewModel.DashboardAction.OpenSuggestion -> router?.openSuggestion(action.item)
            is DashboardViewModel.DashboardAction.OpenPromptList -> router?.openPromptList()
            is DashboardViewModel.DashboardAction.NavigateToQueryChatAction -> router?.openChat()
            is DashboardViewModel.DashboardAction.RecognizeTextAction -> router?.openTextRecognition()
            is DashboardViewModel.DashboardAction.ShowAllFeaturesAction -> router?.openAllFeatures()
            is DashboardViewModel.DashboardAction.OpenPremiumFeatureAction -> router?.openPremium(action.controllableFeature)
            is DashboardViewModel.DashboardAction.OpenPromptOfTheDaySeeAll -> router?.openPromptOfTheDaySeeAll()
            is DashboardViewModel.DashboardAction.OpenPromptOfTheDay -> router?.openPromptOfTheDay(action.item)
            is DashboardViewModel.DashboardAction.NavigateToPromptChatAction -> router?.openPrompt(action.prompt)
            is DashboardViewModel.DashboardAction.GoBack -> router?.goBack()
        }
    }

    // endregion

    // region Input Listeners

    private fun bindInputListeners() {
        with(binding.mainInput) {
            // Activating the field opens the chat without saving input, unlike the three button
            // handlers below.
            onActivatedListener = { activated ->
                if (activated) {
                    router?.openChat()
                }
            }
            // Each handler saves the input field into the shared view model before leaving, so the
            // saved input is in place before navigation starts.
            onSendClicked = {
                sharedViewModel.saveInput(this)
                router?.openChat()
            }
            onAddClicked = {
                sharedViewModel.saveInput(this)
                router?.openChat(showKeyboard = true)
            }
            // Voice needs RECORD_AUDIO. PermissionHelper either runs onGranted directly or goes
            // through the launcher, whose callback also opens the chat with voice.
            onVoiceClicked = {
                sharedViewModel.saveInput(this)
                PermissionHelper.requestPermission(
                    activity = requireActivity(),
                    permission = Manifest.permission.RECORD_AUDIO,
                    rationale = PermissionTexts.Rationale.recordAudio,
                    launcher = recordAudioPermissionLauncher,
                    onGranted = {
                        router?.openChat(startVoice = true)
                    },
                )
            }
        }
    }

    // endregion

    // region RecyclerView Setup

    private fun setupRecyclerView() {
        val actionAdapter = viewModel::openPrompt
        val suggestedAdapter = viewModel::onSuggestedItemClicked
        val premiumAdapter = viewModel::onPremiumItemClicked
        // Unlike the other list callbacks, a banner tap skips the view model and goes straight to
        // the router.
        val onBannerClicked: () -> Unit = { router?.openSubscription() }

        binding.dashboardList.adapter = DashboardAdapter(
            onItemClicked = actionAdapter,
            onSuggestionItemClick = suggestedAdapter,
            onPremiumItemClick = premiumAdapter,
            onBannerClicked = onBannerClicked,
            onShowAllClicked = viewModel::onShowAllFeaturesClicked,
            onFeatureClick = viewModel::onFeatureClicked,
            hapticHelper = hapticHelper,
        )
    }

    // endregion
}
