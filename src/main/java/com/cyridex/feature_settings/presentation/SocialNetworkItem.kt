/*
 * Enum of social network links, each bundling a title string resource, an icon drawable, a display
 * label and the profile URL to open.
 */
package com.cyridex.feature_settings.presentation

import ai.chat.gpt.bot.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * label is a literal string rather than a resource like titleRes, so it reads the same in every
 * locale.
 */
enum class SocialNetworkItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val label: String,
    val url: String,
) {
    /**
     * values() returns the entries in the order they are declared, starting with this one.
     */
    INSTAGRAM(
        titleRes = R.string.settings_instagram,
        iconRes = R.drawable.ic_social_instagram,
        label = "Instagram",
        url = "https://www.instagram.com/sampleapp/",
    ),
    TWITTER(
        titleRes = R.string.settings_twitter,
        iconRes = R.drawable.ic_social_twitter,
        label = "Twitter(X)",
        url = "https://twitter.com/sampleapp",
    ),
    TIKTOK(
        titleRes = R.string.settings_tiktok,
        iconRes = R.drawable.ic_social_tik_tok,
        label = "TikTok",
        url = "https://www.tiktok.com/@sampleapp",
    ),
    LINKEDIN(
        titleRes = R.string.settings_linkedin,
        iconRes = R.drawable.ic_social_linked_in,
        label = "Linkedin",
        url = "https://www.linkedin.com/showcase/sampleapp/",
    ),
}
