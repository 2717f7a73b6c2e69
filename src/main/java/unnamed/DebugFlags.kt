package unnamed

/** The ad SDK's debug mode, which the gateway's remote config switches ("debugMode"). */
object DebugFlags {
    @JvmField
    @Volatile
    var debugMode: Boolean = false
}
