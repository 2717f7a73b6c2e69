/*
 * Lists the placements reported to analytics, each with a raw lowercase name. analyticsName
 * returns that name as is, or with a suffix for the native variant.
 */
package com.cyridex.feature_html_webview.analytics;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum Placement {
    FULL_ONBOARDING_BANNER("full_onboarding_banner"),
    CREATION_LIMIT("creation_limit"),
    PREMIUM_BANNER("premium_banner"),
    GPT_SWITCH("gpt_switch"),
    GPT_04_MINI_SWITCH("o4_mini_switch"),
    SONNET_SWITCH("sonnet_switch"),
    IMAGE_GENERATION("image_generation"),
    BADGE("badge"),
    DOC_MASTER("doc_master"),
    YOUTUBE_SUMMARY("youtube_summary"),
    URL_MASTER("url_master"),
    WEB_SEARCH("web_search"),
    PRO_IMAGE_SETTINGS("pro_image"),
    IMAGE_UPLOAD("image_upload"),
    MODELS_COMPARE("models_compare"),
    CHAT_TOOLS("chat_tools"),
    WEB_SEARCH_MODE("web_search_mode"),
    PROMPT_OF_THE_DAY("prompt_of_the_day");

    /**
     * Built once from values() when the class loads, so getEntries hands back this single instance
     * on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String rawAnalyticsName;

    @NotNull
    public static EnumEntries<Placement> getEntries() {
        return ENTRIES;
    }

    Placement(String rawAnalyticsName) {
        this.rawAnalyticsName = rawAnalyticsName;
    }

    /**
     * For example, PREMIUM_BANNER gives premium_banner, or premium_banner_nat when isNative is
     * true.
     */
    @NotNull
    public final String analyticsName(boolean isNative) {
        if (isNative) {
            return this.rawAnalyticsName + "_nat";
        }
        return this.rawAnalyticsName;
    }
}
