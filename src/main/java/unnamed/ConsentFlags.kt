package unnamed

/** The privacy signals that the app hands to the ad SDK; null until the app has set one. */
object ConsentFlags {
    @Volatile
    var consent: Boolean? = null

    @Volatile
    var doNotSell: Boolean? = null
}
