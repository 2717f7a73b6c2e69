/*
 * Lists every banner placement the feature knows, pairing each with a raw analytics name and the
 * remote config key that holds its zip URL. Callers get the reported name through analyticsName,
 * and INAPP_PLACEMENTS picks out a fixed subset.
 */
package com.cyridex.feature_html_banners.domain

import android.os.Parcelable
import com.cyridex.lib_config.ConfigKey
import kotlinx.parcelize.Parcelize

/**
 *  Supported banner placements, each with its analytics name
 *  and the config key of its zip download URL.
 *
 *  Use `analyticsName(embeddedMode)` so that embedded banners
 *  append `_nat` to the raw analytics name.
 *  Parcelable, as the banners' download service reads the placements from its start intent.
 */
@Parcelize
enum class Placement(
    private val rawAnalyticsName: String,
    val urlConfigKey: ConfigKey,
) : Parcelable {
    /**
     * Each entry passes its raw analytics name first and its config key second. The names are
     * snake_case and need not match the constant name, as with the creativelab_ entries below.
     */
    ONBOARDING_BANNER("full_onboarding_banner", ConfigKey.ONBOARDING_BANNER_ZIP_URL),
    CREATION_LIMIT("creation_limit", ConfigKey.CREATION_LIMITS_ZIP_URL),
    PREMIUM_BANNER("premium_banner", ConfigKey.PREMIUM_BANNER_ZIP_URL),
    PRO_MODEL_SWITCH("pro_model_switch", ConfigKey.PRO_MODEL_SWITCH_ZIP_URL),
    IMAGE_GENERATION("image_generation", ConfigKey.IMAGE_GENERATION_ZIP_URL),
    DOC_MASTER("doc_master", ConfigKey.DOC_MASTER_ZIP_URL),
    YOUTUBE_SUMMARY("youtube_summary", ConfigKey.YOUTUBE_SUMMARY_ZIP_URL),
    URL_MASTER("url_master", ConfigKey.URL_MASTER_ZIP_URL),
    IMAGE_UPLOAD("image_upload", ConfigKey.IMAGE_UPLOAD_ZIP_URL),
    MODELS_COMPARE("models_compare", ConfigKey.MODELS_COMPARE_ZIP_URL),
    CHAT_TOOLS("chat_tools", ConfigKey.CHAT_TOOLS_ZIP_URL),
    WEB_SEARCH_MODE("web_search_mode", ConfigKey.WEB_SEARCH_MODE_ZIP_URL),
    DEEP_SEARCH("deep_search", ConfigKey.DEEP_SEARCH_ZIP_URL),
    ASSISTANT_TAB("assistant_tab", ConfigKey.ASSISTANT_TAB_ZIP_URL),
    IMAGE_LAB_ADD_PHOTO("creativelab_add_photo", ConfigKey.IMAGE_LAB_ADD_PHOTO_ZIP_URL),
    IMAGE_LAB_EDIT_PHOTO("creativelab_edit_photo", ConfigKey.IMAGE_LAB_EDIT_PHOTO_ZIP_URL),
    CL_BG_REMOVE("cl_bg_remove", ConfigKey.CL_BG_REMOVE_ZIP_URL),
    CL_BG_REPLACE("cl_bg_replace", ConfigKey.CL_BG_REPLACE_ZIP_URL),
    CL_PHOTO_ENHANCE("cl_photo_enhance", ConfigKey.CL_PHOTO_ENHANCE_ZIP_URL),
    CL_POSTER_GEN("cl_poster_gen", ConfigKey.CL_POSTER_GEN_ZIP_URL),
    CL_WALLPAPER_GEN("cl_wallpaper_gen", ConfigKey.CL_WALLPAPER_GEN_ZIP_URL),
    CL_TATTOO_GEN("cl_tattoo_gen", ConfigKey.CL_TATTOO_GEN_ZIP_URL),
    PROMO_EVENT_PACK_MAIN_SCREEN(
        rawAnalyticsName = "promo_event_pack_main_screen",
        urlConfigKey = ConfigKey.PROMO_EVENT_PACK_MAIN_SCREEN_ZIP_URL,
    ),
    VIDEO_GEN_INAPP("video_gen_inapp", ConfigKey.VIDEO_GEN_INAPP_ZIP_URL),
    VIDEO_GEN_START_SCREEN(
        rawAnalyticsName = "video_gen_start_screen",
        urlConfigKey = ConfigKey.VIDEO_GEN_START_SCREEN_ZIP_URL,
    ),
    /**
     * The semicolon ends the entry list so that members can follow it.
     */
    ;

    /**
     * Appends the suffix only when embedded is true, so IMAGE_UPLOAD gives image_upload_nat when
     * embedded and image_upload otherwise; no other change is made to the name.
     */
    fun analyticsName(embedded: Boolean): String =
        if (embedded) "${rawAnalyticsName}_nat" else rawAnalyticsName

    companion object {
        /**
         * JvmField exposes the list to Java as a static field rather than a getter. It holds the
         * two video generation placements, in declaration order.
         */
        @JvmField
        val INAPP_PLACEMENTS: List<Placement> = listOf(
            VIDEO_GEN_INAPP,
            VIDEO_GEN_START_SCREEN,
        )
    }
}
