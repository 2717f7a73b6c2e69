package com.cyridex.lib_router.features

/**
 * The features that remote config can switch on and off; FeatureSwitcher says which are on.
 */
enum class ControllableFeature {
    CREATIVE_STUDIO,
    DEEP_RESEARCH,
    DOC_MASTER,
    IMAGE_GENERATION,
    IMAGE_PRO_SETTINGS,
    IMAGE_UPLOAD,
    INTERIUM,
    PHOTO_TRANSFORM,
    TRANSLATOR,
    URL_MASTER,
    VIDEO_GEN,
    WEB_SEARCH,
    YOUTUBE_SUMMARY,
}
