package userproperty

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType

/**
 * A user property sent to each of [trackers]; repeated trackers collapse.
 */
class UserProperty @JvmOverloads constructor(
    val name: String,
    val value: String,
    vararg trackers: AnalyticTrackerType = arrayOf(AnalyticTrackerType.FIREBASE, AnalyticTrackerType.AMPLITUDE),
) {
    val trackers: Set<AnalyticTrackerType> = trackers.toSet()
}
