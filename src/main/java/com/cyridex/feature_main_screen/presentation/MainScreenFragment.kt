package com.cyridex.feature_main_screen.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.cyridex.feature_dashboard.presentation.DashboardRouter
import com.cyridex.feature_main_screen.R
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_router.features.ControllableFeature
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.launch
import navigation.actions.OpenPromptChat
import com.cyridex.feature_main_screen.databinding.FragmentMainScreenBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.MainScreenHost
import unnamed.MainNavDirections
import unnamed.MainScreenListener
import unnamed.MainScreenNavigator
import unnamed.MainScreenService

class MainScreenFragment : BackPressFragment(), MainScreenListener, MainScreenHost, MainScreenNavigator, DashboardRouter {

    /**
     * showBottomNav is a constant true, so back presses are always intercepted.
     */
    override fun shouldInterceptBack(): Boolean = showBottomNav
    override val viewModel by viewModel<MainScreenViewModel>()
    override fun viewModel(): MainScreenViewModel = viewModel

    private val service: MainScreenService by inject()

    private val reviewManager: ReviewManager by inject()

    private val showBottomNav = true
    private var settingsListenerSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // False on first creation. After recreation, the flag comes from the saved bundle and the
        // listener is registered again under the same key.
        settingsListenerSet = savedInstanceState?.getBoolean("shouldSetSettingsListener") ?: false
        if (settingsListenerSet) {
            setFragmentResultListener("SETTINGS_REQUEST_KEY") { _, _ ->
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onCreate, or the flag resets to false after
        // recreation.
        outState.putBoolean("shouldSetSettingsListener", settingsListenerSet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.actionFlow.collect(::onAction) }
    }

    private fun onAction(action: MainScreenViewModel.MainScreenAction) {
        when (action) {
            is MainScreenViewModel.MainScreenAction.ShowCustomRateDialogAction ->
                findNavController().navigate(MainNavDirections.OpenCustomRateDialog(DASHBOARD_SOURCE))
            // Play's in-app review: a review object is requested, then its flow launched over this screen.
            is MainScreenViewModel.MainScreenAction.ShowPlatformRateDialogAction ->
                reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) reviewManager.launchReviewFlow(requireActivity(), request.result)
                }
            MainScreenViewModel.MainScreenAction.NavigateToSurveyAction -> findNavController().navigate(R.id.surveyDialogFragment)
            MainScreenViewModel.MainScreenAction.NavigateToWhatsNewAction -> findNavController().navigate(R.id.whatsNewBottomSheetFragment)
            is MainScreenViewModel.MainScreenAction.NavigateToEmptyChatAction ->
                findNavController().navigate(MainNavDirections.OpenEmptyChat(action.source, withVoiceInput = action.withVoiceInput))
            is MainScreenViewModel.MainScreenAction.NavigateToHistoryChatAction ->
                findNavController().navigate(MainNavDirections.OpenHistoryChat(action.chatId, action.source))
            // The settings screen answers under SETTINGS_REQUEST_KEY; the flag re-registers its listener after recreation.
            MainScreenViewModel.MainScreenAction.NavigateToSettingsAction -> {
                settingsListenerSet = true
                setFragmentResultListener("SETTINGS_REQUEST_KEY") { _, _ -> }
                findNavController().navigate(R.id.settingsFragment)
            }
            else -> Unit
        }
    }

    @Composable
    override fun renderContent() {
        // onScreenShown fires once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.onStarted()
        }

        // A link that the activity took (a widget's, a notification's) opens its screen once.
        LaunchedEffect(Unit) {
            viewModel.onScreenCreated()
        }

        // The fragment itself serves as listener, host and navigator.
        MainScreenContent(
            this,
            this,
            this,
            viewModel::onBackPressed,
        )
    }

    override fun createTabsView(): View {
        val binding = FragmentMainScreenBinding.inflate(layoutInflater)
        Screen.entries.forEach { binding.bottomNavigationView.menu.add(0, it.ordinal, it.ordinal, it.subtitleResId) }
        binding.bottomNavigationView.setOnItemSelectedListener {
            viewModel.selectScreen(Screen.entries[it.itemId])
            true
        }
        return binding.root
    }

    override fun openScreen(screen: Screen) {
        val destination = when (screen) {
            Screen.DASHBOARD -> R.id.chat
            Screen.PROMPTS -> R.id.tasks
            Screen.HISTORY -> R.id.history
        }
        val navController = (childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        if (navController.currentDestination?.id != destination) {
            navController.navigate(destination, null, navOptions { popUpTo(R.id.chat) })
        }
    }

    override fun openChat(chatId: String, source: String, isAllChats: Boolean) {
        findNavController().navigate(MainNavDirections.OpenHistoryChat(chatId, source))
    }

    override fun openNewChat(source: String) {
        findNavController().navigate(MainNavDirections.OpenEmptyChat(source))
    }

    // The dashboard tab's tiles and input, opened from here (the dashboard's grandparent).

    override fun openChat(startVoice: Boolean, showKeyboard: Boolean) {
        findNavController().navigate(MainNavDirections.OpenEmptyChat(DASHBOARD_SOURCE, withVoiceInput = startVoice))
    }

    override fun openPrompt(prompt: Prompt) {
        findNavController().navigate(OpenPromptChat(prompt))
    }

    /** The summary by photo begins with the photo. */
    override fun openActionPrompt(prompt: Prompt) {
        findNavController().navigate(R.id.openTakePhoto)
    }

    override fun openTextRecognition() {
        findNavController().navigate(R.id.openTakePhoto)
    }

    /** The premium features' screens and the subscription screen are not in the graph yet. */
    override fun openPremium(feature: ControllableFeature) = Unit

    override fun openSubscription() = Unit

    override fun openPromptList() {
        openScreen(Screen.PROMPTS)
    }

    private companion object {
        const val DASHBOARD_SOURCE = "main_screen"
    }
}
