package app.pinned.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// Wrapper to satisfy ViewBinding type for placeholder root view
internal class PlaceholderRootProvider(private val parent: ViewGroup) : ViewBinding {
	/**
	 * Returns a new empty View on every call, not a cached one.
	 */
	override fun getRoot(): View = View(parent.context)
}
