/*
 * Zero-argument function returning the wrapped fragment, usable as a ViewModelStoreOwner provider.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.fragment.app.Fragment

class ChatFragmentHost(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
