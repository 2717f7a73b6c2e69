package unnamed

import com.cyridex.lib_router.features.ControllableFeature

/** A "what's new" entry that the main screen opens; [feature] is the feature it presents, if any. */
enum class WhatsNewItem(val analyticsName: String, val feature: ControllableFeature?) {
    LIGHT_THEME("light_theme", null),
    WEB_VERSION("web_version", null),
    TRANSLATOR("translator", ControllableFeature.TRANSLATOR),
    INTERIUM("interium", ControllableFeature.INTERIUM),
    WIDGETS("widgets", null),
    TRANSFORM_IMAGE("transform_image", ControllableFeature.PHOTO_TRANSFORM),
    VIDEO_GEN("video_gen", ControllableFeature.VIDEO_GEN),
}
