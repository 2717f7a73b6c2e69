/*
 * Enumerates the selectable chat models, pairing each model string sent as modelName with an
 * analytics label, icon and description resource ids, a pro flag and two functions that pick
 * caption string ids. Captions are not stored as values: captionRes and shortCaptionRes pass a
 * ConfigManager to the entry's selector, so a caption can follow configuration read at call time.
 * @Parcelize makes each entry Parcelable, and @Keep keeps the class from being removed or renamed
 * by code shrinking.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import kotlinx.parcelize.Parcelize

/**
 * Entries keep their declared order in values() and ordinal, so inserting one shifts the ordinals
 * of every entry after it; isPro is false only for GPT4oMINI and CLAUDE_HAIKU.
 */
@Keep
@Parcelize
@Suppress("MaxLineLength", "MatchingDeclarationName")
enum class LLM(
    val modelName: String,
    val analyticsName: String,
    @DrawableRes val iconRes: Int,
    @StringRes val descriptionRes: Int,
    val isPro: Boolean,
    private val captionSelector: (ConfigManager) -> Int,
    private val shortCaptionSelector: (ConfigManager) -> Int,
) : Parcelable {
    //region GPT
    // Both captions depend on the AB_GPT_4O_MINI_AS_AUTO flag
    GPT4oMINI(
        "gpt-4o-mini",
        "GPT_4o_mini",
        2131231421,
        2132017702,
        false,
        { config ->
            if (config.getBoolean(ConfigKey.AB_GPT_4O_MINI_AS_AUTO)) 2132017589 else 2132017715
        },
        { config ->
            if (config.getBoolean(ConfigKey.AB_GPT_4O_MINI_AS_AUTO)) 2132017589 else 2132017716
        },
    ),
    /**
     * These selectors ignore their config argument, so the caption never varies; the parameter is
     * there only to match the constructor's function type.
     */
    GPT4o(
        "gpt-4o",
        "GPT_4o",
        2131231420,
        2132017701,
        true,
        { config -> 2132017714 },
        { config -> 2132017717 },
    ),
    /**
     * Caption and short caption return the same id here, as they also do for GEMINI_25_PRO.
     */
    GPT5MINI(
        "gpt-5-mini",
        "GPT_5_mini",
        2131231422,
        2132017703,
        true,
        { config -> 2132017718 },
        { config -> 2132017718 },
    ),
    GPTo4MINI(
        "o4-mini",
        "o4-mini",
        2131231423,
        2132017704,
        true,
        { config -> 2132017719 },
        { config -> 2132017720 },
    ),
    //endregion

    //region GEM
    GEMINI_25_PRO(
        "gemini-2.5-pro",
        "gemini_25_pro",
        2131231416,
        2132017507,
        true,
        { config -> 2132017713 },
        { config -> 2132017713 },
    ),
    //endregion

    //region CLA
    CLAUDE_HAIKU(
        "claude-haiku",
        "claude_3_haiku",
        2131231373,
        2132017699,
        false,
        { config -> 2132017709 },
        { config -> 2132017710 },
    ),
    /**
     * Shares its icon resource id with CLAUDE_HAIKU, just as the two PERPLEXITY entries share one
     * with each other.
     */
    CLAUDE_SONNET(
        "claude-sonnet",
        "claude_37_sonnet",
        2131231373,
        2132017698,
        true,
        { config -> 2132017707 },
        { config -> 2132017708 },
    ),
    //endregion

    //region Perplexity
    PERPLEXITY_SONAR(
        "sonar-reasoning-pro",
        "sonar",
        2131231539,
        2132017705,
        true,
        { config -> 2132017721 },
        { config -> 2132017724 },
    ),
    PERPLEXITY_SONAR_DEEP_RESEARCH(
        "sonar-deep-research",
        "sonar_deep_research",
        2131231539,
        2132017706,
        true,
        { config -> 2132017722 },
        { config -> 2132017723 },
    ),
    //endregion

    //region DPS
    DEEP_SEEK_R1(
        "deepseek-r1",
        "deepseek_r1",
        2131231388,
        2132017700,
        true,
        { config -> 2132017711 },
        { config -> 2132017712 },
    ),
    //endregion
    ;

    /**
     * Runs the selector on every call, so the result follows the config at that moment; for
     * GPT4oMINI it returns 2132017589 when AB_GPT_4O_MINI_AS_AUTO is true and 2132017715
     * otherwise.
     */
    fun captionRes(config: ConfigManager): Int = captionSelector(config)

    /**
     * Same lookup with the short selector; for GPT4oMINI with the flag on, both methods return
     * 2132017589.
     */
    fun shortCaptionRes(config: ConfigManager): Int = shortCaptionSelector(config)

    companion object
}
