package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The analytics observer that MainActivity adds to its lifecycle after the five others.
 */
interface AnalyticsObserver : DefaultLifecycleObserver
