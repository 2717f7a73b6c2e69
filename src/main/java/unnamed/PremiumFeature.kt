package unnamed

/** Features that a chat opens only with access to them. */
enum class PremiumFeature {
    DOC_MASTER,
    YOUTUBE_SUMMARY,
}
