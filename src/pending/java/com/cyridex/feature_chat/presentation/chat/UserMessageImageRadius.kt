/*
 * Returns the same generated_image_corner_radius pixel size as the bot variant, read from the user
 * holder's resources.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.R

internal class UserMessageImageRadius(
    private val holder: UserMessageViewHolder,
) : () -> Int {
    override fun invoke(): Int {
        return holder.binding.root.resources.getDimensionPixelSize(
            R.dimen.generated_image_corner_radius
        )
    }
}
