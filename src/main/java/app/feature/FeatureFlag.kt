package app.feature

/**
 * A feature that remote config can switch on or off; [FeatureFlagChecker] maps each to its key.
 */
enum class FeatureFlag {
    YOUTUBE_SUMMARY,
    DOC_MASTER,
    IN_CHAT_IMAGE_GENERATION,
    PRO_IMAGE,
    DEEP_SEEK_R1,
    SEARCH_MODE,
    DEEP_RESEARCH_MODE,
    IMAGE_UPLOAD,
    TRANSLATE,
    PHOTO_TRANSFORM,
    GEMINI_25_PRO,
    GPT_4O,
    GPT_5_MINI,
    GPT_O4,
    CLAUDE_3_HAIKU,
    CLAUDE_37_SONNET,
}
