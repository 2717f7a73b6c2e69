/*
 * Sets the enabled state of the header fragment's d whenever its child back stack changes.
 */
package app.settings

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackListener(private val fragment: PreferenceHeaderFragmentCompat) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // True only with an empty child back stack; the !! throws NullPointerException if d is
        // null.
        fragment.d!!.isEnabled = fragment.childFragmentManager.backStackEntryCount == 0
    }
}
