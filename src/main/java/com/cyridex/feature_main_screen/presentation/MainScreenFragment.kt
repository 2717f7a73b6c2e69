package com.cyridex.feature_main_screen.presentation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_chat.presentation.chat.ChatNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.cyridex.feature_dashboard.presentation.DashboardRouter
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_main_screen.R
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_router.features.ControllableFeature
import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.actions.OpenPromptChat
import navigation.actions.OpenQueryChat
import com.cyridex.feature_main_screen.databinding.FragmentMainScreenBinding
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.MainScreenHost
import unnamed.MainNavDirections
import unnamed.MainScreenListener
import unnamed.MainScreenNavigator
import unnamed.MainScreenService
import unnamed.WhatsNewItem
import unnamed.delayedSubmitBlock

class MainScreenFragment : BackPressFragment(), MainScreenListener, MainScreenHost, MainScreenNavigator, DashboardRouter {

    /**
     * showBottomNav is a constant true, so back presses are always intercepted.
     */
    override fun shouldInterceptBack(): Boolean = showBottomNav
    override val viewModel by viewModel<MainScreenViewModel>()
    override fun viewModel(): MainScreenViewModel = viewModel

    private val service: MainScreenService by inject()

    private val platformRateLauncher: PlatformRateLauncher by inject()

    private val showBottomNav = true
    private var settingsListenerSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // False on first creation. After recreation, the flag comes from the saved bundle and the
        // listener is registered again under the same key.
        settingsListenerSet = savedInstanceState?.getBoolean("shouldSetSettingsListener") ?: false
        if (settingsListenerSet) {
            setFragmentResultListener("SETTINGS_REQUEST_KEY", ::openWhatsNewItem)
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
            // Play's in-app review over this screen.
            is MainScreenViewModel.MainScreenAction.ShowPlatformRateDialogAction ->
                platformRateLauncher.launchRateFlow(action.result, requireActivity())
            MainScreenViewModel.MainScreenAction.QuitAction -> requireActivity().finish()
            MainScreenViewModel.MainScreenAction.NavigateToSurveyAction -> findNavController().navigate(R.id.surveyDialogFragment)
            // The sheet hands back the chosen item, which the view model opens after a short pause.
            MainScreenViewModel.MainScreenAction.NavigateToWhatsNewAction -> {
                setFragmentResultListener(WhatsNewBottomSheetFragment.REQUEST_KEY) { key, bundle ->
                    clearFragmentResultListener(key)
                    openWhatsNewItem(key, bundle)
                }
                findNavController().navigate(R.id.whatsNewBottomSheetFragment)
            }
            is MainScreenViewModel.MainScreenAction.NavigateToTextRecognitionAction -> openTextRecognition(action)
            is MainScreenViewModel.MainScreenAction.NavigateToEmptyChatAction ->
                findNavController().navigate(MainNavDirections.OpenEmptyChat(action.source, action.withDeepResearch, action.withVoiceInput, action.withToolsOpened, action.withCategoryOpened, action.categoryId))
            is MainScreenViewModel.MainScreenAction.NavigateToTranslatorChatAction ->
                findNavController().navigate(MainNavDirections.OpenTranslatorChat(action.source))
            is MainScreenViewModel.MainScreenAction.NavigateToHistoryChatAction ->
                findNavController().navigate(MainNavDirections.OpenHistoryChat(action.chatId, action.source))
            // The settings screen answers under SETTINGS_REQUEST_KEY; the flag re-registers its listener after recreation.
            MainScreenViewModel.MainScreenAction.NavigateToSettingsAction -> {
                settingsListenerSet = true
                setFragmentResultListener("SETTINGS_REQUEST_KEY", ::openWhatsNewItem)
                findNavController().navigate(R.id.settingsFragment)
            }
            // The upload sheets that a premium tile opens, and the file chat on their stored text.
            is MainScreenViewModel.MainScreenAction.NavigateToDocMasterAction -> openUpload("UPLOAD_DOC_REQUEST_KEY", R.id.uploadDocBottomSheetFragment, action.source)
            is MainScreenViewModel.MainScreenAction.NavigateToUrlMasterAction -> openUpload("UPLOAD_FROM_URL_REQUEST_KEY", R.id.uploadFromUrlBottomSheetFragment, action.source)
            is MainScreenViewModel.MainScreenAction.NavigateToYoutubeUploadAction -> openUpload("UPLOAD_YOUTUBE_REQUEST_KEY", R.id.uploadYoutubeBottomSheetFragment, action.source)
            is MainScreenViewModel.MainScreenAction.NavigateToFileChatAction ->
                findNavController().navigate(MainNavDirections.OpenFileChat(action.textId, action.source))
            // A premium job for a free user: the HTML paywall, whose purchase (RESULT_OK) runs the job.
            is MainScreenViewModel.MainScreenAction.NavigateToSubscriptionAction -> {
                setFragmentResultListener("SUBSCRIPTION_REQUEST_KEY") { _, bundle ->
                    clearFragmentResultListener("SUBSCRIPTION_REQUEST_KEY")
                    val job = if (bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == Activity.RESULT_OK) action.onSuccess else action.onCancel
                    viewModel.viewModelScope.launch { job() }
                }
                findNavController().navigate(MainNavDirections.OpenHtmlWebViewFeature(action.placement, action.authNavSource))
            }
            // The sign-in screen; its task runs after a sign-in.
            is MainScreenViewModel.MainScreenAction.NavigateToAuthAction -> {
                setFragmentResultListener("SIGN_IN_REQUEST_KEY") { _, bundle ->
                    clearFragmentResultListener("SIGN_IN_REQUEST_KEY")
                    if (bundle.getBoolean("SUCCESS_KEY")) viewModel.viewModelScope.launch { action.task() }
                }
                findNavController().navigate(R.id.openAuthorization, bundleOf("source" to action.source, "descriptionRes" to action.descriptionRes))
            }
            is MainScreenViewModel.MainScreenAction.NavigateToCreativeLabAction ->
                findNavController().navigate(MainNavDirections.OpenCreativeLab(emptyArray(), action.source))
            is MainScreenViewModel.MainScreenAction.NavigateToInteriumAction ->
                findNavController().navigate(MainNavDirections.OpenInterium(action.source))
            is MainScreenViewModel.MainScreenAction.NavigateToVideoGenAction ->
                findNavController().navigate(MainNavDirections.OpenVideoGen(action.source))
            // What's new: the light theme's card opens the theme choice, the widgets' card the widget tutorial.
            MainScreenViewModel.MainScreenAction.NavigateToAppThemeAction -> findNavController().navigate(R.id.appThemeFragment)
            MainScreenViewModel.MainScreenAction.NavigateToWidgetAction -> findNavController().navigate(R.id.widgetTutorialFragment)
            else -> Unit
        }
    }

    /** The what's new item that the sheet or the settings hand back under [key] opens after a short pause. */
    private fun openWhatsNewItem(key: String, bundle: Bundle) {
        val item = BundleCompat.getSerializable(bundle, key, WhatsNewItem::class.java) ?: return
        viewModel.viewModelScope.launch(block = viewModel.delayedSubmitBlock(item))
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
        // A tab that back returns to is marked in the bottom navigation too (checking an item calls no listener).
        view?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(screen.ordinal)?.isChecked = true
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
    override fun openActionPrompt(prompt: Prompt) = openTakePhotoForRecognition(prompt)

    override fun openTextRecognition() = openTakePhotoForRecognition(null)

    /** The photo goes on to text recognition (PhotoForRecognitionFlow). */
    private fun openTakePhotoForRecognition(prompt: Prompt?) {
        setFragmentResultListener("TAKE_PHOTO_REQUEST_KEY") { _, bundle ->
            clearFragmentResultListener("TAKE_PHOTO_REQUEST_KEY")
            val uri = BundleCompat.getParcelable(bundle, "TAKE_PHOTO_PROCESSED_URI", Uri::class.java) ?: return@setFragmentResultListener
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.onPhotoForRecognitionTaken(uri, prompt) }
        }
        findNavController().navigate(R.id.openTakePhoto)
    }

    /** The recognized text opens a chat with it in the message field, after the prompt's own text if a prompt asked for the photo. */
    private fun openTextRecognition(action: MainScreenViewModel.MainScreenAction.NavigateToTextRecognitionAction) {
        setFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY") { _, bundle ->
            clearFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY")
            val text = bundle.getString("TEXT_RECOGNITION_REQUEST_KEY") ?: return@setFragmentResultListener
            findNavController().navigate(OpenQueryChat(action.prompt?.text.orEmpty() + text, sendText = false))
        }
        val place = if (action.prompt != null) "summary_prompt" else "message_field"
        findNavController().navigate(ChatNavDirections.OpenTextRecognition(action.imageUri, place))
    }

    /**
     * The document, link and YouTube features open behind the subscription check; without a
     * subscription the view model asks for the paywall, whose purchase runs the job. The other
     * premium features' screens are not in the graph yet.
     */
    override fun openPremium(feature: ControllableFeature) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            when (feature) {
                ControllableFeature.DOC_MASTER -> viewModel.onDocMasterClicked()
                ControllableFeature.URL_MASTER -> viewModel.onUrlMasterClicked()
                ControllableFeature.YOUTUBE_SUMMARY -> viewModel.onYoutubeSummaryClicked()
                else -> Unit
            }
        }
    }

    /** The sheet hands back its stored text's id under [key]; the file chat opens on it. */
    private fun openUpload(key: String, sheet: Int, source: String) {
        setFragmentResultListener(key) { _, result ->
            result.getString(key)?.let { textId -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.onTextUploaded(textId, source) } }
            clearFragmentResultListener(key)
        }
        findNavController().navigate(sheet)
    }

    /** The premium banner of the dashboard and of the tasks tab opens the paywall. */
    override fun openSubscription() = onAction(MainScreenViewModel.MainScreenAction.NavigateToSubscriptionAction(Placement.PREMIUM_BANNER))

    override fun openPromptList() {
        openScreen(Screen.PROMPTS)
    }

    /** A suggestion and the prompt of the day open their prompt's chat; all prompts of the day are the tasks tab. */
    override fun openSuggestion(prompt: Prompt) = openPrompt(prompt)

    override fun openPromptOfTheDay(prompt: Prompt) = openPrompt(prompt)

    override fun openPromptOfTheDaySeeAll() = openPromptList()

    override fun goBack() = viewModel.onBackPressed()

    override fun openAllFeatures() {
        findNavController().navigate(R.id.allFeaturesFragment)
    }

    private companion object {
        const val DASHBOARD_SOURCE = "main_screen"
    }
}
