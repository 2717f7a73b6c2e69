/*
 * A catalog of selectable chat models. Each entry pairs its model name string with an analytics
 * label, an icon, caption and description string resources, and a pro flag. Parcelize lets a
 * selected entry travel in a Bundle, and findByModelName maps a name string back to its entry.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.cyridex.lib_open_ai.R
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
enum class GptModel(
    val modelName: String,
    val analyticsName: String,
    @DrawableRes val iconRes: Int,
    @StringRes val captionRes: Int,
    @StringRes val shortCaptionRes: Int,
    @StringRes val descriptionRes: Int,
    val isPro: Boolean,
) : Parcelable {

    /**
     * The order of the declarations is the order of entries, which findByModelName searches.
     */
    GPT4oMINI(
        modelName = "gpt-4o-mini",
        analyticsName = "GPT_4o_mini",
        iconRes = R.drawable.ic_gpt_4o_mini,
        captionRes = R.string.gpt_4o_mini_caption,
        shortCaptionRes = R.string.gpt_4o_mini_short_caption,
        descriptionRes = R.string.gpt_4o_mini_description,
        isPro = false,
    ),

    GPT4o(
        modelName = "gpt-4o",
        analyticsName = "GPT_4o",
        iconRes = R.drawable.ic_gpt_4o,
        captionRes = R.string.gpt_4o_caption,
        shortCaptionRes = R.string.gpt_4o_short_caption,
        descriptionRes = R.string.gpt_4o_description,
        isPro = true,
    ),

    GPTo4MINI(
        modelName = "o4-mini",
        analyticsName = "o4-mini",
        iconRes = R.drawable.ic_o4_mini,
        captionRes = R.string.o4_mini_caption,
        shortCaptionRes = R.string.o4_mini_short_caption,
        descriptionRes = R.string.o4_mini_description,
        isPro = true,
    ),

    /**
     * Both Claude entries share one icon, and their analytics names carry version numbers that
     * their model names do not.
     */
    CLAUDE_HAIKU(
        modelName = "claude-haiku",
        analyticsName = "claude_3_haiku",
        iconRes = R.drawable.ic_claude,
        captionRes = R.string.claude_haiku_caption,
        shortCaptionRes = R.string.claude_haiku_short_caption,
        descriptionRes = R.string.claude_haiku_description,
        isPro = false,
    ),

    CLAUDE_SONNET(
        modelName = "claude-sonnet",
        analyticsName = "claude_37_sonnet",
        iconRes = R.drawable.ic_claude,
        captionRes = R.string.claude_sonnet_caption,
        shortCaptionRes = R.string.claude_sonnet_short_caption,
        descriptionRes = R.string.claude_sonnet_description,
        isPro = true,
    ),

    PERPLEXITY_SONAR(
        modelName = "sonar-reasoning-pro",
        analyticsName = "sonar",
        iconRes = R.drawable.ic_perplexity,
        captionRes = R.string.sonar_caption,
        shortCaptionRes = R.string.sonar_short_caption,
        descriptionRes = R.string.sonar_description,
        isPro = true,
    ),

    DEEP_SEEK_R1(
        modelName = "deepseek-r1",
        analyticsName = "deepseek_r1",
        iconRes = R.drawable.ic_deepseek_r1,
        captionRes = R.string.deepseek_r1_caption,
        shortCaptionRes = R.string.deepseek_r1_short_caption,
        descriptionRes = R.string.deepseek_r1_description,
        isPro = true,
    ),
    /**
     * This semicolon ends the list of constants so that the companion object can follow.
     */
    ;

    companion object {

        /**
         * Resolves a name string to its entry, or returns null when no entry matches.
         */
        fun findByModelName(modelName: String): GptModel? {
            // The aliases are matched case-insensitively, so "Claude-3-5-Sonnet" lowercases to
            // "claude-3-5-sonnet" and returns CLAUDE_SONNET. Every other name is compared exactly
            // against modelName, so "GPT-4o" finds nothing while "gpt-4o" returns GPT4o.
            return when (modelName.lowercase()) {
                "claude-3-5-sonnet", "claude-sonnet" -> CLAUDE_SONNET
                else -> entries.find { it.modelName == modelName }
            }
        }
    }
}
