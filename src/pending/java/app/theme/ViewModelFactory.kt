/*
 * Builds one screen view model, or in two cases a scope or a list of resolved components, chosen
 * by an integer index fixed at construction. Each instance pairs an owner object with a provider
 * object. When invoke runs, it switches on the index and casts both objects to the types that
 * branch expects. For view-model branches it reads a ViewModelStore through the provider, the
 * default creation extras from the owner, and the result of f_2.F(owner), then passes these with
 * the target class to RenderUtils.createViewModel. Nothing is read until invoke runs, so the
 * fragments must be usable at call time, not at construction.
 */
package app.theme

import androidx.fragment.app.Fragment
import app.auth.AuthDependencyProvider
import app.auth.AuthViewModel
import app.banners.ChatViewModelDeps
import app.banners.MainScreenDependencyProvider
import app.bot.ui.BannerHolder
import app.bot.ui.BannerViewModel
import app.chat.AssistantSelectionHolder
import app.chat.PromptsViewModel
import app.chat.rename.RenameChatViewModel
import app.chat3.ChatHolder
import app.chat3.ChatViewModel
import app.dispatch3.YoutubeLinkViewModel
import app.history.HistoryHolder
import app.history.HistoryItemMenuViewModel
import app.history.HistoryViewModel
import app.html.webview.HtmlWebViewViewModel
import app.imagedetail.DetailedImageArgsProvider
import app.imagedetail.DetailedImageViewModel
import app.imagesettings.ImageSettingsStateLoader
import app.ralvilia.FragmentProvider
import app.ralvilia.PromptCategoriesViewModel
import app.rate.CustomRateDialogViewModel
import app.settings.SettingsScopeProvider
import app.settings.SettingsViewModel
import app.storage.queries.UploadDocProvider
import app.storage.queries.UploadDocViewModel
import app.survey.SurveyViewModel
import app.verificationcode.VerificationCodeViewModel
import app.verificationcode.VerificationHolder
import app.render.support.RenderUtils
import com.cyridex.feature_assistant_selection.presentation.AssistantSelectionFragment
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialBottomSheet
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_history.presentation.ItemMenuBottomSheetFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsBottomSheetDialogFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment
import com.cyridex.feature_rate_dialog.presentation.CustomRateDialogFragment
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.feature_theme.presentation.AppThemeFragment
import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import com.cyridex.feature_widget_tutorial.presentation.WidgetTutorialFragment
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeBottomSheetFragment
import com.cyridex.survey.presentation.SurveyDialogFragment
import com.bumptech.glide.f_2
import app.interaction.InteractionListState
import app.collections.ResultList
import app.components.ComponentProvider
import app.components.ConfigHolder
import app.components.ScopeProvider
import app.premium.PremiumViewModel
import app.widgettutorial.WidgetTutorialHolder
import app.widgettutorial.WidgetTutorialViewModel
import translation.language.FragmentScopeProvider
import translation.language.TranslationLanguageListViewModel
import domain.tasks.FreeMessagesTutorialViewModel
import feature.compare.ModelsCompareViewModel
import feature.compare.FragmentProvider as CompareFragmentProvider
import app.locking.LockedScopeFactory
import presentation.voiceinput.VoiceInputProvider
import presentation.voiceinput.VoiceInputViewModel
import textselection.FragmentViewModelProvider
import textselection.TextSelectionViewModel
import util.sync.LockOwner
import app.scope.RootScope
import app.scope.ScopeContext
import app.scope.ScopeFactory
import whatsnew.ui.WhatsNewViewModel

/**
 * Implementing Function0<Any> lets an instance be used wherever a () -> Any is accepted, and
 * calling it runs invoke. All three fields are vals that invoke only reads, so repeated calls use
 * the same owner, provider and index. Whether a repeat call returns the same object is left to
 * RenderUtils.createViewModel, ScopeFactory.create or the component resolvers.
 */
class ViewModelFactory : Function0<Any> {
    /**
     * Selects the branch in invoke. Indices 0 through 28 each have their own branch, and every
     * other value, negatives included, falls to the text-selection branch.
     */
    val index: Int
    /**
     * Stored as Any so that either constructor can fill it. Each branch casts it to the one
     * provider type it needs: UploadDocProvider for 2, 8, 9, 12, 15, 18, 19, 20, 22, 23, 27 and
     * 28, and a screen-specific holder or provider for the others.
     */
    val providerInstance: Any
    /**
     * Supplies the creation extras and the f_2.F argument in view-model branches. Branch 7 casts
     * it to ScopeContext instead, and branch 6 never reads it.
     */
    val ownerInstance: Any

    /**
     * The argument order here is provider, owner, index. The second constructor takes owner first,
     * so the call site must match the position of each argument to the chosen constructor.
     */
    constructor(provider: ConfigHolder, ownerInstance: Any, index: Int) {
        this.index = index
        this.providerInstance = provider
        this.ownerInstance = ownerInstance
    }

    /**
     * Stores the fragment as the owner and the function value as the provider. invoke never calls
     * the provider as a function, so the object passed must also be an instance of the class the
     * selected branch casts it to.
     */
    constructor(fragment: Fragment, provider: Function0<*>, index: Int) {
        this.index = index
        this.ownerInstance = fragment
        this.providerInstance = provider
    }

    /**
     * Every branch returns directly, so exactly one runs per call. A mismatched owner or provider
     * throws ClassCastException at the first failing cast, before any store or extras are read.
     */
    override fun invoke(): Any {
        when (index) {
            // Theme screen: the store comes from the FragmentSupplier's fragment and the extras
            // from the AppThemeFragment owner, and ThemeViewModel is requested.
            0 -> {
                val owner: AppThemeFragment = ownerInstance as AppThemeFragment
                val provider = providerInstance as FragmentSupplier
                // The store is taken from the provider's fragment rather than from the owner, so
                // the view model is held in whatever store that fragment exposes. The androidx
                // Fragment.getViewModelStore throws IllegalStateException if that fragment is not
                // attached.
                val viewModelStore = provider.fragment.viewModelStore
                // The extras always come from the owner, even when the store belongs to the
                // provider's fragment.
                val creationExtras = owner.defaultViewModelCreationExtras
                // The owner is passed to f_2.F, and the result becomes the last argument to
                // createViewModel.
                val scope = f_2.F(owner)
                // The class literal tells createViewModel which view model type to produce. Its
                // result is returned unchanged as Any.
                return RenderUtils.createViewModel(
                    ThemeViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Main screen: the MainScreenDependencyProvider's fragment supplies the store, and
            // ChatViewModelDeps is requested.
            1 -> {
                val owner: MainScreenFragment = ownerInstance as MainScreenFragment
                val provider = providerInstance as MainScreenDependencyProvider
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    ChatViewModelDeps::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Branch 2 is the first of twelve that share UploadDocProvider. That provider exposes
            // an untyped target rather than a fragment, so each branch casts target to its own
            // sheet class. A provider built for one sheet fails with ClassCastException in any
            // other of these branches.
            2 -> {
                val owner: UploadDocBottomSheetFragment =
                    ownerInstance as UploadDocBottomSheetFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as UploadDocBottomSheetFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    UploadDocViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Translation language list: the FragmentScopeProvider's fragment supplies the store
            // for TranslationLanguageListViewModel.
            3 -> {
                val owner: TranslationLanguageListFragment =
                    ownerInstance as TranslationLanguageListFragment
                val provider = providerInstance as FragmentScopeProvider
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    TranslationLanguageListViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Banner screen: the BannerHolder's fragment supplies the store, and BannerViewModel
            // is requested.
            4 -> {
                val owner: BannerFragment = ownerInstance as BannerFragment
                val provider = providerInstance as BannerHolder
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    BannerViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // The owner is an AssistantSelectionFragment, but the class requested is
            // PromptsViewModel, stored through the AssistantSelectionHolder's fragment.
            5 -> {
                val owner: AssistantSelectionFragment =
                    ownerInstance as AssistantSelectionFragment
                val provider = providerInstance as AssistantSelectionHolder
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    PromptsViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Builds a scope instead of a view model. ScopeFactory.create receives an empty list,
            // a LockedScopeFactory built with LockOwner.NO_LOCKS, RootScope.empty, the provider's
            // scope and false, in that order.
            6 -> {
                val rootScope = RootScope.empty
                // provideScope is called again on every invoke, so its result is not cached by
                // this factory.
                val providedScope = (providerInstance as ScopeProvider).provideScope()
                return ScopeFactory.create(
                    emptyList(),
                    LockedScopeFactory(
                        LockOwner.NO_LOCKS,
                        UploadDocProvider(this, 7)
                    ),
                    rootScope,
                    providedScope,
                    false
                )
            }

            // Resolves every component from the ComponentProvider against the owner and adds each
            // result in iteration order. For components A and B, the list holds A's result, then
            // B's.
            7 -> {
                val resultList: ResultList = ResultList()
                for (componentResolver in (providerInstance as ComponentProvider).components()) {
                    // The ScopeContext cast sits inside the loop. When components() is empty, no
                    // cast happens and an empty ResultList is returned, even if the owner is not a
                    // ScopeContext.
                    resultList.add(componentResolver.resolve(ownerInstance as ScopeContext))
                }
                return resultList
            }

            // Free-messages tutorial sheet: the UploadDocProvider target must be a
            // FreeMessagesTutorialBottomSheet, and FreeMessagesTutorialViewModel is requested.
            8 -> {
                val owner: FreeMessagesTutorialBottomSheet =
                    ownerInstance as FreeMessagesTutorialBottomSheet
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as FreeMessagesTutorialBottomSheet).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    FreeMessagesTutorialViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Premium dialog: the UploadDocProvider target is cast to PremiumDialogFragment to
            // supply the store for PremiumViewModel.
            9 -> {
                val owner: PremiumDialogFragment = ownerInstance as PremiumDialogFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as PremiumDialogFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    PremiumViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Voice input: this provider exposes the store owner as sheet rather than fragment,
            // and VoiceInputViewModel is requested.
            10 -> {
                val owner: VoiceInputBottomSheet = ownerInstance as VoiceInputBottomSheet
                val provider = providerInstance as VoiceInputProvider
                val viewModelStore = provider.sheet.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    VoiceInputViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // History screen: the HistoryHolder's fragment supplies the store, and
            // HistoryViewModel is requested.
            11 -> {
                val owner: HistoryFragment = ownerInstance as HistoryFragment
                val provider = providerInstance as HistoryHolder
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    HistoryViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // History item menu sheet: the UploadDocProvider target must be an
            // ItemMenuBottomSheetFragment, and HistoryItemMenuViewModel is requested.
            12 -> {
                val owner: ItemMenuBottomSheetFragment =
                    ownerInstance as ItemMenuBottomSheetFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as ItemMenuBottomSheetFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    HistoryItemMenuViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Auth screen: the AuthDependencyProvider's fragment supplies the store, and
            // AuthViewModel is requested.
            13 -> {
                val owner: AuthFragment = ownerInstance as AuthFragment
                val provider = providerInstance as AuthDependencyProvider
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    AuthViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Prompts screen: the FragmentProvider imported from app.ralvilia supplies the store,
            // and PromptCategoriesViewModel is requested.
            14 -> {
                val owner: PromptsFragment = ownerInstance as PromptsFragment
                val provider = providerInstance as FragmentProvider
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    PromptCategoriesViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // What's-new sheet: the UploadDocProvider target is cast to
            // WhatsNewBottomSheetFragment to supply the store for WhatsNewViewModel.
            15 -> {
                val owner: WhatsNewBottomSheetFragment =
                    ownerInstance as WhatsNewBottomSheetFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as WhatsNewBottomSheetFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    WhatsNewViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Verification-code sheet: the VerificationHolder's fragment supplies the store, and
            // VerificationCodeViewModel is requested.
            16 -> {
                val owner: VerificationCodeBottomSheet =
                    ownerInstance as VerificationCodeBottomSheet
                val provider = providerInstance as VerificationHolder
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    VerificationCodeViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Widget tutorial: the WidgetTutorialHolder's fragment supplies the store, and
            // WidgetTutorialViewModel is requested.
            17 -> {
                val owner: WidgetTutorialFragment = ownerInstance as WidgetTutorialFragment
                val provider = providerInstance as WidgetTutorialHolder
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    WidgetTutorialViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Rate dialog: the UploadDocProvider target must be a CustomRateDialogFragment, and
            // CustomRateDialogViewModel is requested.
            18 -> {
                val owner: CustomRateDialogFragment = ownerInstance as CustomRateDialogFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as CustomRateDialogFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    CustomRateDialogViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Survey dialog: the UploadDocProvider target is cast to SurveyDialogFragment to
            // supply the store for SurveyViewModel.
            19 -> {
                val owner: SurveyDialogFragment = ownerInstance as SurveyDialogFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as SurveyDialogFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    SurveyViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // HTML web view: the UploadDocProvider target must be an HtmlWebViewFragment, and
            // HtmlWebViewViewModel is requested.
            20 -> {
                val owner: HtmlWebViewFragment = ownerInstance as HtmlWebViewFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as HtmlWebViewFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    HtmlWebViewViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Chat screen: the ChatHolder's fragment supplies the store, and ChatViewModel is
            // requested.
            21 -> {
                val owner: ChatFragment = ownerInstance as ChatFragment
                val provider = providerInstance as ChatHolder
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    ChatViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Rename-chat sheet: the UploadDocProvider target is cast to
            // RenameChatBottomSheetFragment to supply the store for RenameChatViewModel.
            22 -> {
                val owner: RenameChatBottomSheetFragment =
                    ownerInstance as RenameChatBottomSheetFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as RenameChatBottomSheetFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    RenameChatViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // YouTube link sheet: the UploadDocProvider target must be an
            // UploadYoutubeBottomSheetFragment, and YoutubeLinkViewModel is requested.
            23 -> {
                val owner: UploadYoutubeBottomSheetFragment =
                    ownerInstance as UploadYoutubeBottomSheetFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as UploadYoutubeBottomSheetFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    YoutubeLinkViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Model comparison sheet: the provider is feature.compare.FragmentProvider, imported
            // as CompareFragmentProvider so it does not clash with the app.ralvilia
            // FragmentProvider used in branch 14.
            24 -> {
                val owner: ModelsCompareBottomSheetFragment =
                    ownerInstance as ModelsCompareBottomSheetFragment
                val provider = providerInstance as CompareFragmentProvider
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    ModelsCompareViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Detailed image: the DetailedImageArgsProvider's fragment supplies the store, and
            // DetailedImageViewModel is requested.
            25 -> {
                val owner: DetailedImageFragment = ownerInstance as DetailedImageFragment
                val provider = providerInstance as DetailedImageArgsProvider
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    DetailedImageViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Settings screen: the steps are the same as in the other view-model branches, with
            // the owner held in a variable named fragment. SettingsViewModel is requested.
            26 -> {
                val fragment: SettingsFragment = ownerInstance as SettingsFragment
                val provider: SettingsScopeProvider = providerInstance as SettingsScopeProvider
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = f_2.F(fragment)
                return RenderUtils.createViewModel(
                    SettingsViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Interaction list sheet: the UploadDocProvider target must be an
            // InteractionListBottomSheetFragment, and the class requested is InteractionListState.
            27 -> {
                val owner: InteractionListBottomSheetFragment =
                    ownerInstance as InteractionListBottomSheetFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as InteractionListBottomSheetFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    InteractionListState::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            // Image settings sheet: the UploadDocProvider target is cast to
            // ImageSettingsBottomSheetDialogFragment, and the class requested is
            // ImageSettingsStateLoader.
            28 -> {
                val owner: ImageSettingsBottomSheetDialogFragment =
                    ownerInstance as ImageSettingsBottomSheetDialogFragment
                val provider = providerInstance as UploadDocProvider
                val viewModelStore = (provider.target as ImageSettingsBottomSheetDialogFragment).viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    ImageSettingsStateLoader::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }

            else -> {
                // Catch-all branch: any index outside 0..28, such as 29 or -1, lands here. It
                // expects a TextSelectionFragment owner and a FragmentViewModelProvider, and
                // requests TextSelectionViewModel. Any other owner fails the cast.
                val owner: TextSelectionFragment = ownerInstance as TextSelectionFragment
                val provider = providerInstance as FragmentViewModelProvider
                val viewModelStore = provider.fragment.viewModelStore
                val creationExtras = owner.defaultViewModelCreationExtras
                val scope = f_2.F(owner)
                return RenderUtils.createViewModel(
                    TextSelectionViewModel::class,
                    viewModelStore,
                    creationExtras,
                    scope
                )
            }
        }
    }
}
