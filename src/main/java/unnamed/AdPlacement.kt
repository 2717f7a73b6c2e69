package unnamed

/** Where a context ad stands beside an answer. */
enum class AdPlacement {
    PREFIX,
    SUFFIX,
}
