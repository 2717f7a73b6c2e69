/*
 * Records where an auth screen was opened from, as a parcelable pair of a fixed placement and
 * optional free-text details, and turns the pair into one analytics string. The enum supplies a
 * stable string for each placement, and analyticsValue joins that string with the details.
 */
package com.cyridex.feature_auth.analytics

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthNavSource(
    val authPlacement: Placement,
    val details: String = "",
) : Parcelable {

    /**
     * Each constant carries the string sent to analytics, and some strings differ from the
     * constant's name (CREATIVE_STUDIO sends "image_lab", CHAT_SETTINGS_MODEL sends
     * "chat_settings"), so match on value, not on name.
     */
    enum class Placement(val value: String) {
        WHATS_NEW("whats_new"),
        SETTINGS("settings"),
        ONBOARDING("onboarding"),
        HYPE_BANNER("hype_banner"),
        PREMIUM_FEATURES_MAIN("premium_features_main"),
        ASSISTANTS_HISTORY("assistants_history"),
        ASSISTANTS("assistants"),
        CHAT_TOOLS("chat_tools"),
        CHAT_SETTINGS_MODEL("chat_settings"),
        COMPARE_MODEL("compare"),
        DEFAULT_CHAT_SETTINGS_MODEL("default_chat_settings"),
        INPUT_WEB_SEARCH("input_web_search"),
        INPUT_DEEP_RESEARCH("input_deep_research"),
        INPUT_MODEL("input"),
        REPORT_FLOW("report_flow"),
        IMAGE_UPLOAD_HISTORY("image_upload_history"),
        CREATIVE_STUDIO("image_lab"),
        FEATURE_MAIN_CHAT("feature_main_chat"),
        FEATURE_ASSISTANT("feature_assistant"),
        FEATURE_CREATIVE_LAB("feature_creative_lab"),
        FEATURE_INTERIUM("feature_interium"),
        FEATURE_PHOTO_SCAN("feature_photo_scan"),
        FEATURE_FILE_MASTER("feature_file_master"),
        FEATURE_YOUTUBE_SUMMARY("feature_youtube_summary"),
        FEATURE_TRANSLATOR("feature_translator"),
        FEATURE_TRANSFORM_IMAGES("feature_transform_images"),
        FEATURE_HISTORY_CHAT("feature_history_chat"),
        VIDEO_GEN("video_gen"),
        SESSION_EXPIRED("session_expired"),
        DEEP_LINK("deeplink")
    }

    /**
     * Kept out of the parcel and computed again from the constructor properties. Blank parts are
     * dropped before joining, so SETTINGS with details "" gives "settings", and SETTINGS with
     * "row" gives "settings_row".
     */
    @IgnoredOnParcel
    val analyticsValue =
        listOf(authPlacement.value, details)
            .filterNot { it.isBlank() }
            .joinToString("_")
}
