package unnamed

/** The font families that banner pages may name (the lowered `HtmlBannerScreens.FONT_NAMES`), in lowercase. */
object FontPolicy {
    val SUPPORTED_FONT_FAMILIES: Set<String> = setOf("roboto", "roboto slab")
}
