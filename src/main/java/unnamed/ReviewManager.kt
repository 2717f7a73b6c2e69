package unnamed

/** The store's review flow. */
class ReviewManager
