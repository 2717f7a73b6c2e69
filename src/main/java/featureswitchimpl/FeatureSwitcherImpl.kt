/*
 * Maps each ControllableFeature to one ConfigKey and returns ConfigManager's boolean for it;
 * nothing is cached here, so a changed remote value counts from the next call.
 */
package featureswitchimpl

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_router.features.ControllableFeature
import featureswitch.FeatureSwitcher

/**
 * Reads each feature's remote config switch on every call; a feature without a switch of its own
 * is always on.
 */
class FeatureSwitcherImpl(
    private val configManager: ConfigManager,
) : FeatureSwitcher {

    override fun isEnabled(feature: ControllableFeature): Boolean {
        // The when is an expression with no else branch, so a new ControllableFeature entry will
        // not compile until it gets a key here or joins the always-on group below.
        val key = when (feature) {
            ControllableFeature.DEEP_RESEARCH -> ConfigKey.DEEP_RESEARCH_MODE_ENABLED
            ControllableFeature.DOC_MASTER -> ConfigKey.DOC_MASTER_ENABLED
            ControllableFeature.IMAGE_GENERATION -> ConfigKey.IN_CHAT_IMAGE_GENERATION_ENABLED
            ControllableFeature.IMAGE_PRO_SETTINGS -> ConfigKey.PRO_IMAGE_ENABLED
            ControllableFeature.IMAGE_UPLOAD -> ConfigKey.IMAGE_UPLOAD_ENABLED
            ControllableFeature.PHOTO_TRANSFORM -> ConfigKey.PHOTO_TRANSFORM_ENABLED
            ControllableFeature.TRANSLATOR -> ConfigKey.SHOW_TRANSLATE_FEATURE
            ControllableFeature.WEB_SEARCH -> ConfigKey.SEARCH_MODE_ENABLED
            ControllableFeature.YOUTUBE_SUMMARY -> ConfigKey.YOUTUBE_SUMMARY_ENABLED
            // These four return true before the lookup, so ConfigManager is never asked about them
            // and remote config cannot switch them off.
            ControllableFeature.CREATIVE_STUDIO,
            ControllableFeature.INTERIUM,
            ControllableFeature.URL_MASTER,
            ControllableFeature.VIDEO_GEN -> return true
        }
        // For example, WEB_SEARCH reads SEARCH_MODE_ENABLED here.
        return configManager.getBoolean(key)
    }
}
