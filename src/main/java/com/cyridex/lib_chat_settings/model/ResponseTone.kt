/*
 * Lists the selectable response tones, each with a string resource for its label and a fixed
 * analytics name. Unlike ResponseLength, no icon is attached, so tone choices have text only.
 * values() returns the sixteen entries in declaration order.
 */
package com.cyridex.lib_chat_settings.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.cyridex.lib_chat_settings.R

@Keep
enum class ResponseTone(
    @StringRes val textRes: Int,
    val analyticsName: String
) {
    /**
     * DEFAULT is ChatSettings' default tone, with ordinal 0. It reports "default" in lower case,
     * unlike the capitalised names of the other entries, so anything matching analytics names must
     * use this exact spelling.
     */
    DEFAULT(
        textRes = R.string.settings_bs_chat_tone_default_title,
        analyticsName = "default"
    ),
    PROFESSIONAL(
        textRes = R.string.settings_bs_chat_tone_professional_title,
        analyticsName = "Professional"
    ),
    FRIENDLY(
        textRes = R.string.settings_bs_chat_tone_friendly_title,
        analyticsName = "Friendly"
    ),
    ROMANTIC(
        textRes = R.string.settings_bs_chat_tone_romantic_title,
        analyticsName = "Romantic"
    ),
    INSPIRATIONAL(
        textRes = R.string.settings_bs_chat_tone_inspirational_title,
        analyticsName = "Inspirational"
    ),
    PASSIONATE(
        textRes = R.string.settings_bs_chat_tone_passionate_title,
        analyticsName = "Passionate"
    ),
    PERSUASIVE(
        textRes = R.string.settings_bs_chat_tone_persuasive_title,
        analyticsName = "Persuasive"
    ),
    CRITICAL(
        textRes = R.string.settings_bs_chat_tone_critical_title,
        analyticsName = "Critical"
    ),
    JOYFUL(
        textRes = R.string.settings_bs_chat_tone_joyful_title,
        analyticsName = "Joyful"
    ),
    ASSERTIVE(
        textRes = R.string.settings_bs_chat_tone_assertive_title,
        analyticsName = "Assertive"
    ),
    EMPATHETIC(
        textRes = R.string.settings_bs_chat_tone_empathetic_title,
        analyticsName = "Empathetic"
    ),
    OPTIMISTIC(
        textRes = R.string.settings_bs_chat_tone_optimistic_title,
        analyticsName = "Optimistic"
    ),
    COOPERATIVE(
        textRes = R.string.settings_bs_chat_tone_cooperative_title,
        analyticsName = "Cooperative"
    ),
    CURIOUS(
        textRes = R.string.settings_bs_chat_tone_curious_title,
        analyticsName = "Curious"
    ),
    WORRIED(
        textRes = R.string.settings_bs_chat_tone_worried_title,
        analyticsName = "Worried"
    ),
    /**
     * SURPRISED is declared last, so it has ordinal 15 and comes last in values().
     */
    SURPRISED(
        textRes = R.string.settings_bs_chat_tone_surprised_title,
        analyticsName = "Surprised"
    )
}
