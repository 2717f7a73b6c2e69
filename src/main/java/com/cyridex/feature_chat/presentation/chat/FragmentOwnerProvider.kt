/*
 * Wraps a fragment as a zero-argument function that returns that same fragment.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
