/*
 * Gathers dependency modules from library packages and feature packages into one list held by a
 * singleton object, so the whole set and its order are kept in one place. The entries come in two
 * forms: properties read from holder objects, and top-level values imported directly. The list is
 * built with arrayListOf, whose element type Kotlin infers as the common supertype of every entry.
 * An entry of a different type therefore widens that element type rather than failing to compile
 * here.
 */
package app.di

import com.cyridex.feature_creative_lab.di.featureCreativeLabModule
import com.cyridex.feature_interium.di.featureInteriumModule
import com.cyridex.feature_videogen.di.featureVideoGenModule
import com.cyridex.feature_auth.di.FeatureAuthModule
import com.cyridex.feature_chat.di.FeatureChatModuleHolder
import com.cyridex.feature_chat.service.di.chatServiceModule
import com.cyridex.feature_chat_settings_dialog.di.FeatureChatSettingsDialogModuleHolder
import com.cyridex.feature_dashboard.di.FeatureDashboardModuleHolder
import com.cyridex.feature_doc_master.di.FeatureDocMasterModuleHolder
import com.cyridex.feature_free_messages.di.FeatureFreeMessagesModuleHolder
import com.cyridex.feature_history.di.FeatureHistoryDiModule
// import com.cyridex.feature_html_webview.di.HtmlWebViewDiModule
import com.cyridex.feature_html_webview.di.featureHtmlWebViewSubscriptionModule
import com.cyridex.feature_image_generation.di.ImageGenerationDiModule
import com.cyridex.feature_image_settings_dialog.di.FeatureImageSettingsDialogDiModule
// import com.cyridex.feature_image_upload.di.FeatureImageUploadDiModule
import com.cyridex.feature_language.di.FeatureLanguageDiModule
import com.cyridex.feature_main_screen.di.FeatureMainScreenDi
import com.cyridex.feature_onboarding.di.FeatureOnboardingModule
import com.cyridex.feature_theme.di.featureThemeModule
import com.cyridex.survey.di.featureSurveyModule
import com.cyridex.feature_pinned_messages.di.PinnedMessagesDiModuleKt
import com.cyridex.feature_premium_banner.di.PremiumBannerDiModuleKt
import com.cyridex.feature_premium_dialog.di.PremiumDialogDiModuleKt
import com.cyridex.feature_prompts_selection.di.RalviLiaDiModuleKt
import com.cyridex.feature_rate_dialog.di.FeatureRateDialogModules
import com.cyridex.feature_rename_chat.di.FeatureRenameChatModules
// import com.cyridex.feature_settings.di.FeatureSettingsModule
import com.cyridex.feature_settings.di.settingsScreenModule
import com.cyridex.feature_splash_screen.di.FeatureSplashScreenModule
import com.cyridex.feature_take_photo.di.FeatureTakePhotoModule
import com.cyridex.feature_text_recognition.di.FeatureTextRecognitionModule
import com.cyridex.feature_youtube_summary.di.FeatureYoutubeSummaryDi
import com.cyridex.feature_whats_new.di.FeatureWhatsNewModule
import com.cyridex.feature_widget_tutorial.di.featureWidgetTutorialModule
import com.cyridex.feature_url_master.di.FeatureUrlMasterModule
import com.cyridex.feature_voice_input.di.FeatureVoiceInputModule
import com.cyridex.feature_translator.di.featureTranslatorModule
import com.cyridex.lib_analytics.di.LibAnalyticsDi
import com.cyridex.lib_billing.di.LibBillingDi
import com.cyridex.lib_billing_backend_api.di.LibBillingBackendApiDi
// import com.cyridex.lib_chat_settings.di.LibChatSettingsDi
import com.cyridex.lib_config.di.LibConfigDi
import com.cyridex.lib_context_ads.di.libContextAdsModule
import com.cyridex.lib_database.di.LibDatabaseDi
// import com.cyridex.lib_dma.di.LibDmaDi
import com.cyridex.lib_ebook_reader.di.LibEbookReaderDi
import com.cyridex.lib_facebook_capi.di.LibPrideNixDi
import com.cyridex.lib_haptic.di.LibHapticDi
import com.cyridex.lib_image_settings.di.LibImageSettingsDi
import com.cyridex.lib_markdown.di.LibMarkdownDi
import com.cyridex.lib_native.di.libNativeModule
// import com.cyridex.lib_network.di.LibNetworkDi
import com.cyridex.lib_office_reader.di.LibOfficeReaderDi
import com.cyridex.lib_open_ai.di.LibOpenAiDi
import data.remote.remoteDataModule
import service.webApiModule
import com.cyridex.lib_pdf_reader.di.LibPdfReaderDi
import com.cyridex.lib_platform.di.LibPlatformDi
// import com.cyridex.lib_prompts.di.LibPromptsDi
import com.cyridex.lib_router.di.LibRouterDi
import com.cyridex.lib_storage.di.LibStorageDi
import com.cyridex.di.mainActivityModule
import com.cyridex.lib_tts.di.LibTtsDi
import com.cyridex.lib_voice_input.di.LibVoiceInputDi
// import com.cyridex.lib_web_api.di.LibWebApiDi
import com.cyridex.lib_youtube.di.LibYoutubeDi

/**
 * A Kotlin object has exactly one instance, so every reader of modules gets the same ArrayList. An
 * add or remove made by one caller is seen by every later reader. ArrayList does no locking of its
 * own, so changes made from several threads at once need outside synchronization.
 */
object FeatureModules {
    /**
     * Entries are read from their holders when FeatureModules is first accessed; if a holder
     * throws during its initialization, that first access fails. Library modules are listed first
     * and feature modules after, and the list keeps this order for anyone reading it. Being an
     * ArrayList, it is mutable and accepts duplicates, so adding a module twice is not rejected
     * here. An entry stays commented out until its part builds; the part then restores it.
     */
    val modules = arrayListOf(
        LibPrideNixDi.libPrideNixModule,
        LibBillingBackendApiDi.libBillingBackendApiModule,
        // LibWebApiDi.libWebApiModule,
        LibEbookReaderDi.libEbookReaderModule,
        LibOfficeReaderDi.libOfficeReaderModule,
        // LibDmaDi.libDmaModule,
        LibYoutubeDi.libYoutubeModule,
        LibPdfReaderDi.libPdfReaderModule,
        LibImageSettingsDi.libImageSettingsModule,
        // LibChatSettingsDi.libChatSettingsModule,
        LibMarkdownDi.libMarkdownModule,
        LibVoiceInputDi.libVoiceInputModule,
        LibHapticDi.libHapticModule,
        libNativeModule,
        LibDatabaseDi.libDatabaseModule,
        LibTtsDi.libTtsModule,
        // LibPromptsDi.libPromptsModule,
        LibBillingDi.libBillingModule,
        LibOpenAiDi.libOpenAiModule,
        remoteDataModule,
        webApiModule,
        // LibNetworkDi.libNetworkModule,
        LibStorageDi.libStorageModule,
        LibPlatformDi.libPlatformModule,
        LibConfigDi.libConfigModule,
        libContextAdsModule,
        LibAnalyticsDi.libAnalyticsModule,
        LibRouterDi.libRouterModule,
        FeatureAuthModule.module,
        FeatureTakePhotoModule.featureTakePhotoModule,
        // FeatureImageUploadDiModule.module,
        FeatureLanguageDiModule.module,
        featureThemeModule,
        featureSurveyModule,
        FeatureUrlMasterModule.featureUrlMasterModule,
        FeatureVoiceInputModule.featureVoiceInputModule,
        featureTranslatorModule,
        PremiumDialogDiModuleKt.premiumDialogModule,
        FeatureOnboardingModule.featureOnboardingModule,
        FeatureRenameChatModules.featureRenameChatModule,
        FeatureYoutubeSummaryDi.featureYoutubeSummaryModule,
        FeatureWhatsNewModule.featureWhatsNewModule,
        featureWidgetTutorialModule,
        FeatureDocMasterModuleHolder.module,
        ImageGenerationDiModule.featureImageGenerationModule,
        featureCreativeLabModule,
        featureInteriumModule,
        featureVideoGenModule,
        FeatureFreeMessagesModuleHolder.module,
        FeatureImageSettingsDialogDiModule.module,
        FeatureChatSettingsDialogModuleHolder.featureChatSettingsDialogModule,
        PremiumBannerDiModuleKt.premiumBannerModule,
        PinnedMessagesDiModuleKt.pinnedMessagesModule,
        FeatureTextRecognitionModule.featureTextRecognitionModule,
        // HtmlWebViewDiModule.featureHtmlWebViewModule,
        featureHtmlWebViewSubscriptionModule,
        FeatureRateDialogModules.featureRateDialogModule,
        FeatureChatModuleHolder.featureChatModule,
        chatServiceModule,
        FeatureSplashScreenModule.featureSplashScreenModule,
        // FeatureSettingsModule.featureSettingsModule,
        settingsScreenModule,
        FeatureHistoryDiModule.featureHistoryModule,
        RalviLiaDiModuleKt.ralviLiaModule,
        FeatureMainScreenDi.featureMainScreenModule,
        FeatureDashboardModuleHolder.module,
        mainActivityModule,
        chatAppModule,
    )
}
