package app.search

/** The web search engine the backend is asked to use; BY_SERVER (no id) leaves the choice to it. */
enum class SearchEngine(val id: String?) {
    BY_SERVER(null),
    AUTO("auto"),
    BING("bing"),
    GOOGLE("google"),
}
