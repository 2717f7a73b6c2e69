package app.chat.tools

/** The tools that the chat's tools sheet offers. */
enum class ToolType {
    WEB_SEARCH,
    DEEP_RESEARCH,
    CREATIVE_STUDIO,
    IMAGE_UPLOAD,
    PHOTO_TRANSFORM,
    DOC_MASTER,
    YOUTUBE_SUMMARY,
    TRANSLATOR,
    INTERIUM,
    VIDEO_GEN,
}
