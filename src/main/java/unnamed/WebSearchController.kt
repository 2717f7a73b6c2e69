package unnamed

/** The chat's web search switch. */
class WebSearchController
