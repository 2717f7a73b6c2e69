package unnamed

import analytics10.AnalyticsAdapter
import storage.KeyValueStorage

/** Records the first show of the main screen. */
interface FirstShowTracker

class FirstShowTrackerImpl(
    val preferences: KeyValueStorage,
    val analytics: AnalyticsAdapter,
) : FirstShowTracker
