package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The depth in the rotation cycle that each ad unit is at; an ad unit not listed is at depth 1. */
object AdUnitDepthRegistry {
    val depths = ConcurrentHashMap<String, Int>()
}
