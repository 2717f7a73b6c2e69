/*
 * Returns the fragment's arguments Bundle on demand, throwing IllegalStateException when it has
 * none.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Bundle
import androidx.fragment.app.Fragment

class ChatFragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: error("Fragment $fragment has null arguments")
    }
}
