/*
 * Returns the generated_image_corner_radius dimension in pixels, read from the bot holder's
 * resources on each call.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.R

internal class BotMessageImageRadius(
    private val holder: BotMessageViewHolder,
) : () -> Int {
    override fun invoke(): Int {
        return holder.binding.root.resources.getDimensionPixelSize(
            R.dimen.generated_image_corner_radius
        )
    }
}
