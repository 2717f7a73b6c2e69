package unnamed

/** The schemes and hosts of the links by which a paywall page calls back into the app. */
object WebViewRequestValidator {
    @JvmField
    val WHITE_LIST: List<String> = listOf("app")
}
