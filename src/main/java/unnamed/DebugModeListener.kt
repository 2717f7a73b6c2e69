package unnamed

/** Follows the remote config's debug mode: while it is on, [messagePanel] collects the SDK's log. */
class DebugModeListener {
    @JvmField
    var messagePanel: DebugLogPanel? = null
}
