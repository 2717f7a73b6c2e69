/*
 * Supplies a fixed bottom offset of 32 dp, converted to pixels by dpToPx.
 */
package com.cyridex.feature_chat.presentation.chat

import util.dpToPx

internal object OffsetBottomProvider : () -> Int {

    override fun invoke(): Int {
        return dpToPx(32)
    }
}
