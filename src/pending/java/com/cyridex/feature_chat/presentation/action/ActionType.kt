/*
 * Pairs each of eight chat message actions with a drawable icon and a string label. The
 * annotations let lint check that each resource ID is of the right kind.
 */
package com.cyridex.feature_chat.presentation.action

import ai.chat.gpt.bot.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class ActionType(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
) {
    COPY(
        iconRes = R.drawable.ic_action_copy,
        labelRes = R.string.chat_action_copy,
    ),

    PIN(
        iconRes = R.drawable.ic_action_pin,
        labelRes = R.string.chat_action_pin,
    ),

    /**
     * UNPIN and SOUND_OFF are separate constants with their own icon and label. They are not
     * toggled states of PIN and SOUND_ON.
     */
    UNPIN(
        iconRes = R.drawable.ic_action_unpin,
        labelRes = R.string.chat_action_unpin,
    ),

    SOUND_ON(
        iconRes = R.drawable.ic_action_sound_on,
        labelRes = R.string.chat_action_sound_on,
    ),
    SOUND_OFF(
        iconRes = R.drawable.ic_action_sound_off,
        labelRes = R.string.chat_action_sound_off,
    ),

    SHARE(
        iconRes = R.drawable.ic_action_share,
        labelRes = R.string.chat_action_share,
    ),

    RE_ASK(
        iconRes = R.drawable.ic_action_reask,
        labelRes = R.string.chat_action_reask,
    ),

    VISUALIZE(
        iconRes = R.drawable.ic_action_visualize,
        labelRes = R.string.chat_action_visualize
    ),
}
