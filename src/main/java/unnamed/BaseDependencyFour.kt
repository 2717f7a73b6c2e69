package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * One of the five app-wide observers that MainActivity adds to its lifecycle, in order One to Five.
 */
interface BaseDependencyFour : DefaultLifecycleObserver
