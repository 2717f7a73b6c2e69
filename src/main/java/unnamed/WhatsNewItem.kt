/*
 * Declares the fixed set of what's new entries as enum constants, in declaration order. Each entry
 * pairs a lowercase analytics name with an optional controllable feature and the string and
 * drawable resources of its card. In every entry, the analytics name is the constant's name in
 * lowercase.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyridex.chat.R
import com.cyridex.lib_router.features.ControllableFeature

/**
 * A "what's new" entry: the what's new sheet shows its card ([title], [description], [imageRes])
 * and the main screen opens it; [feature] is the feature it presents, if any.
 */
enum class WhatsNewItem(
    val analyticsName: String,
    val feature: ControllableFeature?,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val imageRes: Int,
) {
    /**
     * LIGHT_THEME, WEB_VERSION and WIDGETS have a null feature; the other four entries each name
     * one controllable feature.
     */
    LIGHT_THEME("light_theme", null, R.string.whats_new_light_theme_title, R.string.whats_new_light_theme_description, R.drawable.whats_new_light_theme),
    WEB_VERSION("web_version", null, R.string.whats_new_web_version_title, R.string.whats_new_web_version_description, R.drawable.whats_new_web_version),
    TRANSLATOR("translator", ControllableFeature.TRANSLATOR, R.string.whats_new_translator_title, R.string.whats_new_translator_description, R.drawable.whats_new_translator),
    INTERIUM("interium", ControllableFeature.INTERIUM, R.string.whats_new_interium_title, R.string.whats_new_interium_description, R.drawable.whats_new_interium),
    WIDGETS("widgets", null, R.string.whats_new_widgets_title, R.string.whats_new_widgets_description, R.drawable.whats_new_widgets),
    /**
     * This entry's feature is PHOTO_TRANSFORM, whose name differs from TRANSFORM_IMAGE, so
     * matching entries to features by name would miss it.
     */
    TRANSFORM_IMAGE("transform_image", ControllableFeature.PHOTO_TRANSFORM, R.string.whats_new_transform_image_title, R.string.whats_new_transform_image_description, R.drawable.whats_new_transform_image),
    VIDEO_GEN("video_gen", ControllableFeature.VIDEO_GEN, R.string.whats_new_video_gen_title, R.string.whats_new_video_gen_description, R.drawable.whats_new_video_gen),
}
