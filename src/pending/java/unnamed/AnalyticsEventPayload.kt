/*
 * Immutable event record: a required event type plus optional event, user, group and
 * group-property maps.
 */
package unnamed

data class AnalyticsEventPayload(
    val eventType: String,
    val eventProperties: Map<String, Any?>? = null,
    val userProperties: Map<String, Any?>? = null,
    val groups: Map<String, Any?>? = null,
    val groupProperties: Map<String, Any?>? = null
)
