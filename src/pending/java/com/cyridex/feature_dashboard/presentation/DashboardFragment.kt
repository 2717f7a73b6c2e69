package com.cyridex.feature_dashboard.presentation

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_dashboard.databinding.FragmentDashboardBinding
import layouts.DashboardLayouts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionHelper
import screen.ScreenContract
import shared.SharedViewModel
import texts.PermissionTexts

class DashboardFragment : BaseFragment<DashboardViewModel.State, DashboardViewModel.Action>(
    layoutRes = DashboardLayouts.Layout.dashboard,
), ScreenContract {

    /**
     * BIND binds to the view already inflated from layoutRes rather than inflating a new one.
     */
    override val binding: FragmentDashboardBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: DashboardViewModel by viewModel()
    private val sharedViewModel by inject<SharedViewModel>()
    /**
     * Registered as a property so it exists before the fragment is created. Both this callback and
     * the voice button open chat with voice on grant.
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

    override fun onViewCreated() {
        super.onViewCreated()
        bindInputListeners()
        setupRecyclerView()
    }

    override fun onDestroy() {
        // The launcher is released before the base class finishes destruction.
        recordAudioPermissionLauncher.unregister()
        super.onDestroy()
    }

    // endregion

    // region StateMachine Lifecycle

    override fun resetScroll() {
        binding.recyclerView.O1(0)
    }

    override fun render(state: DashboardViewModel.State) {
        val rv = binding.recyclerView
        // render can arrive before the list has an adapter, so setup runs here first; the adapter
        // cast below depends on it.
        if (rv.adapter == null) onViewCreated()

        (rv.adapter as DashboardAdapter).apply {
            submitItems(state.items)
            if (state.scrollToTop.value == true) {
                // Posted so the scroll to the first position runs after the pending work on the
                // view's message queue. It happens only when scrollToTop holds true; null or false
                // leave the scroll alone.
                rv.post { rv.G1(0) }
            }
        }
    }

    override fun handleAction(action: DashboardViewModel.Action) {
        // If the grandparent is not a DashboardRouter, router is null and every action is dropped.
        when (action) {
            is DashboardViewModel.Action.OpenActionPrompt -> router?.openActionPrompt(action.item)
            is DashboardViewModel.Action.OpenSuggestion -> router?.openSuggestion(action.item)
            is DashboardViewModel.Action.OpenPromptList -> router?.openPromptList()
            is DashboardViewModel.Action.OpenPremium -> router?.openPremium(action.item)
            is DashboardViewModel.Action.OpenPromptOfTheDaySeeAll -> router?.openPromptOfTheDaySeeAll()
            is DashboardViewModel.Action.OpenPromptOfTheDay -> router?.openPromptOfTheDay(action.item)
            is DashboardViewModel.Action.OpenPrompt -> router?.openPrompt(action.item)
            is DashboardViewModel.Action.GoBack -> router?.goBack()
        }
    }

    // endregion

    // region Input Listeners

    private fun bindInputListeners() {
        with(binding.mainScreenInput) {
            setOnActivatedListener { activated ->
                if (activated) {
                    // Only activation opens chat; deactivation does nothing.
                    router?.openChat()
                }
            }
            setOnSendClicked {
                sharedViewModel.saveInput(binding.mainScreenInput)
                router?.openChat()
            }
            setOnAddClicked {
                sharedViewModel.saveInput(binding.mainScreenInput)
                router?.openChat(showKeyboard = true)
            }
            setOnVoiceClicked {
                // Input is saved before the permission request, so it is kept whether or not the
                // permission is granted.
                sharedViewModel.saveInput(binding.mainScreenInput)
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
        // These references stay bound to this viewModel instance for the adapter's lifetime.
        val actionAdapter = viewModel::onItemClicked
        val suggestedAdapter = viewModel::onSuggestedItemClicked
        val premiumAdapter = viewModel::onPremiumItemClicked
        val promptOfTheDayAdapter = viewModel::onPromptOfTheDayClicked
        val promptOfTheDaySeeAllAdapter = viewModel::onPromptOfTheDaySeeAllClicked
        val onAddPromptClicked: () -> Unit = { router?.openAddPrompt() }

        binding.recyclerView.adapter = DashboardAdapter(
            actionPromptClickListener = actionAdapter,
            suggestedItemClickListener = suggestedAdapter,
            premiumItemClickListener = premiumAdapter,
            promptOfTheDaySeeAllAdapter = promptOfTheDaySeeAllAdapter,
            onAddPromptClicked = onAddPromptClicked,
            promptOfTheDayClickListener = promptOfTheDayAdapter,
            sharedViewModel = sharedViewModel,
        )
    }

    // endregion
}
