/*
 * Event keeping the raw name of an event with no specific type.
 */
package app.banner

data class Unknown(val eventName: String) : BannerEvent()
