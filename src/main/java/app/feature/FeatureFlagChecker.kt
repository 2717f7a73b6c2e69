/*
 * Answers whether a feature is switched on by mapping each FeatureFlag case to one boolean
 * ConfigKey and reading it from the injected ConfigManager. The checker keeps no state of its own,
 * so each call goes to the ConfigManager again.
 */
package app.feature

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

class FeatureFlagChecker(
    private val configManager: ConfigManager,
) {

    fun isEnabled(feature: FeatureFlag): Boolean {
        // This when is the return value and has no else branch, so the compiler requires a branch
        // for every FeatureFlag case. A new flag must be mapped here before the code builds.
        return when (feature) {
            FeatureFlag.YOUTUBE_SUMMARY ->
                configManager.getBoolean(ConfigKey.YOUTUBE_SUMMARY_ENABLED)
            FeatureFlag.DOC_MASTER ->
                configManager.getBoolean(ConfigKey.DOC_MASTER_ENABLED)
            FeatureFlag.IN_CHAT_IMAGE_GENERATION ->
                configManager.getBoolean(ConfigKey.IN_CHAT_IMAGE_GENERATION_ENABLED)
            FeatureFlag.PRO_IMAGE ->
                configManager.getBoolean(ConfigKey.PRO_IMAGE_ENABLED)
            FeatureFlag.DEEP_SEEK_R1 ->
                configManager.getBoolean(ConfigKey.DEEP_SEEK_R1_ENABLED)
            FeatureFlag.SEARCH_MODE ->
                configManager.getBoolean(ConfigKey.SEARCH_MODE_ENABLED)
            FeatureFlag.DEEP_RESEARCH_MODE ->
                configManager.getBoolean(ConfigKey.DEEP_RESEARCH_MODE_ENABLED)
            FeatureFlag.IMAGE_UPLOAD ->
                configManager.getBoolean(ConfigKey.IMAGE_UPLOAD_ENABLED)
            // This key is named SHOW_TRANSLATE_FEATURE instead of following the _ENABLED naming of
            // the other keys, so search for it by this name.
            FeatureFlag.TRANSLATE ->
                configManager.getBoolean(ConfigKey.SHOW_TRANSLATE_FEATURE)
            FeatureFlag.PHOTO_TRANSFORM ->
                configManager.getBoolean(ConfigKey.PHOTO_TRANSFORM_ENABLED)
            FeatureFlag.GEMINI_25_PRO ->
                configManager.getBoolean(ConfigKey.GEMINI_25_PRO_ENABLED)
            FeatureFlag.GPT_4O ->
                configManager.getBoolean(ConfigKey.GPT_4O_ENABLED)
            FeatureFlag.GPT_5_MINI ->
                configManager.getBoolean(ConfigKey.GPT_5_MINI_ENABLED)
            FeatureFlag.GPT_O4 ->
                configManager.getBoolean(ConfigKey.GPT_O4_ENABLED)
            FeatureFlag.CLAUDE_3_HAIKU ->
                configManager.getBoolean(ConfigKey.CLAUDE_3_HAIKU_ENABLED)
            FeatureFlag.CLAUDE_37_SONNET ->
                configManager.getBoolean(ConfigKey.CLAUDE_37_SONNET_ENABLED)
        }
    }
}
