package unnamed

/** Where follow-up suggestions stand: before the next request (PREFIX) or under the answer (SUFFIX). */
enum class SuggestionPosition {
    PREFIX,
    SUFFIX,
}
