/*
 * Reads an A/B test value from the config and styles the premium banner to match it, setting the
 * background, the image and the text color inside `withContext(context)`.
 */
package com.cyridex.feature_premium_banner.presentation

import ai.chat.gpt.bot.R
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigProvider
import kotlinx.coroutines.withContext

suspend fun PremiumBannerPresenter.applyBannerVariant(banner: PremiumBannerView) {
    // The `as` casts throw ClassCastException if the holder's config is not a ConfigProvider, and
    // the same happens below if the stored value is not an Int.
    val config = (dependencies.configHolder.config as ConfigProvider)
    // Values outside the known variants fall back to the default banner
    val variant = (config.getValue(ConfigKey.AB_TEST_SHOW_NEW_PRO_BANNER) as Int)
        .takeIf { it in 1..5 } ?: 1
    // For example, value 5 gives background_5, img_present_box_5 and black text, while 0 or 7
    // becomes 1 and gives the unnumbered defaults with white text.
    withContext(context) {
        banner.setBackgroundRes(
            when (variant) {
                2 -> R.drawable.premium_banner_background_2
                3 -> R.drawable.premium_banner_background_3
                4 -> R.drawable.premium_banner_background_4
                5 -> R.drawable.premium_banner_background_5
                else -> R.drawable.premium_banner_background
            }
        )
        banner.setImageRes(
            when (variant) {
                2 -> R.drawable.img_present_box_2
                3 -> R.drawable.img_present_box_3
                4 -> R.drawable.img_present_box_4
                5 -> R.drawable.img_present_box_5
                else -> R.drawable.img_present_box
            }
        )
        banner.setTextColor(
            if (variant == 5) R.color.colorBlack
            else R.color.colorAccentsWhite
        )
    }
}
