/*
 * Collects an analytics event's name, string properties and string-array properties together with
 * the trackers it targets, which are FIREBASE and AMPLITUDE unless others are passed. addProperty
 * is the only path that links a key to trackers: it stores the value and records every tracker of
 * the event under that key. getPropertiesForTracker then returns only properties linked that way,
 * in insertion order. Keys put straight into properties, and all of arrayProperties, never reach
 * getPropertiesForTracker.
 */
package unnamed

import com.cyridex.lib_analytics.event.FullCohortEvents
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType as AnalyticsTracker
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class AnalyticsEvent @JvmOverloads constructor(val eventName: String, vararg trackers: AnalyticsTracker = arrayOf(AnalyticsTracker.FIREBASE, AnalyticsTracker.AMPLITUDE)) {
	val properties: LinkedHashMap<String, String> = linkedMapOf()
	val arrayProperties: LinkedHashMap<String, Array<String>> = linkedMapOf()
	val trackers: Set<AnalyticsTracker> = trackers.toSet()
	val trackersByName: LinkedHashMap<String, LinkedHashSet<AnalyticsTracker>> = linkedMapOf()
	val isKnownEvent: Boolean
	
	init {
		// True only when eventName exactly matches the eventName of a FullCohortEvents entry.
		this.isKnownEvent = FullCohortEvents.entries
			.map { it.eventName }
			.contains(eventName)
	}
	
	/**
	 * Example: on an event with FIREBASE and AMPLITUDE, addProperty(e, "a", "1") links a to both,
	 * so asking for FIREBASE gives {a=1}, while a tracker outside the event's set gets an empty
	 * map.
	 */
	fun getPropertiesForTracker(tracker: AnalyticsTracker): LinkedHashMap<String, String> {
		val checks = this.trackersByName.filterValues { it.contains(tracker) }
		val result = LinkedHashMap<String, String>()
		for (key in checks.keys) {
			if (this.properties.containsKey(key)) {
				result[key] = this.properties[key]!!
			}
		}
		return result
	}
	
	override fun toString(): String {
		val propertiesBuilder = StringBuilder("[ ")
			.apply{ properties.entries.forEach {
				val (key, value) = it
				append("\"$key\"=\"$value\" ")
			} }
			.append("]")
		
		val arrayPropertiesBuilder = StringBuilder("[ ")
			.apply { arrayProperties.forEach {
				append("\"${it.key}\":[")
				it.value.forEach { value ->
					append("\"$value\" ")
				}
				append("]")
			} }
			.append("]")
		
		val eventName = "Event name = \"${this.eventName}\", "
		val properties = "Properties = ${propertiesBuilder}, "
		val arrayProperties = "ArrayProperties = ${arrayPropertiesBuilder}, "
		val trackers = "Trackers = ${this.trackers}"
		
		return eventName + properties + arrayProperties + trackers
	}
	
	companion object {
		@JvmStatic
		fun addProperty(event: AnalyticsEvent, key: String, value: String) {
			event.properties[key] = value
			event.trackersByName.getOrPut(key) { LinkedHashSet() }.addAll(event.trackers)
		}
	}
}
