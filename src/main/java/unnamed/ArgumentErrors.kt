package unnamed

/** Reports a wrong argument of the ad SDK's public calls in its log instead of throwing. */
object ArgumentErrors {
    fun report(message: String) = AdLog.e("", message)
}
