/*
 * Lists the kinds of HTML screens, each tied to the name of an embedded folder. ONBOARDING is the
 * only type with a folder of its own, so every other type maps to the same folder.
 */
package com.cyridex.feature_html_webview.presentation.model

import androidx.annotation.Keep

@Keep
enum class HtmlType(val embeddedFolderName: String) {
    ONBOARDING(embeddedFolderName = "onboarding_079_2"),
    CREATION_LIMITS(embeddedFolderName = "common_banner_090"),
    PREMIUM_BANNER(embeddedFolderName = "common_banner_090"),
    IMAGE_GENERATION(embeddedFolderName = "common_banner_090"),
    GPT_SWITCH(embeddedFolderName = "common_banner_090"),
    GPT_04_MINI_SWITCH(embeddedFolderName = "common_banner_090"),
    SONNET_SWITCH(embeddedFolderName = "common_banner_090"),
    DOC_MASTER(embeddedFolderName = "common_banner_090"),
    YOUTUBE_SUMMARY(embeddedFolderName = "common_banner_090"),
    URL_MASTER(embeddedFolderName = "common_banner_090"),
    WEB_SEARCH(embeddedFolderName = "common_banner_090"),
    PRO_IMAGE_SETTINGS(embeddedFolderName = "common_banner_090"),
    IMAGE_UPLOAD(embeddedFolderName = "common_banner_090"),
    MODELS_COMPARE(embeddedFolderName = "common_banner_090"),
    CHAT_TOOLS(embeddedFolderName = "common_banner_090"),
    WEB_SEARCH_MODE(embeddedFolderName = "common_banner_090"),
    PROMPT_OF_THE_DAY(embeddedFolderName = "common_banner_090");

    /**
     * For "a/b/page.min.html", stemFromUrl gives "page". A url with no slash and no dot comes back
     * whole, because both substring calls return the input when the delimiter is missing.
     */
    companion object {
        // Last path segment of the url, cut at the first dot
        fun stemFromUrl(url: String): String = url.substringAfterLast("/").substringBefore(".")
    }
}
