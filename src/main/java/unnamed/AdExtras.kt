package unnamed

/** The auction's extra values that come with a loaded ad. */
class AdExtras(val values: Map<String, Any>)
