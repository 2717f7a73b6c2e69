/*
 * Lists the visual styles offered as an image setting. Each entry carries a label, an icon and a
 * human-readable analytics name. The enum derives a numeric id from entry order and an API value
 * from the analytics name. CRAFT_CLAY is the single entry whose API value is set by hand rather
 * than derived.
 */
package com.cyridex.lib_image_settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyridex.lib_image_settings.R

enum class Style(
    @StringRes override val textRes: Int,
    @DrawableRes override val imgRes: Int,
    override val analyticsName: String,
) : ImageSetting {
    /**
     * Default style used by ImageSettings when none is chosen.
     */
    PHOTOGRAPHIC(
        textRes = R.string.image_settings_style_photographic,
        imgRes = R.drawable.style_photographic,
        analyticsName = "Photographic",
    ),
    ANIME(
        textRes = R.string.image_settings_style_anime,
        imgRes = R.drawable.style_anime,
        analyticsName = "Anime",
    ),
    DIGITAL_ART(
        textRes = R.string.image_settings_style_digital_art,
        imgRes = R.drawable.style_digital_art,
        analyticsName = "Digital Art",
    ),
    COMIC_BOOK(
        textRes = R.string.image_settings_style_comic_book,
        imgRes = R.drawable.style_comic_book,
        analyticsName = "Comic Book",
    ),
    FANTASY_ART(
        textRes = R.string.image_settings_style_fantasy_art,
        imgRes = R.drawable.style_fantasy_art,
        analyticsName = "Fantasy Art",
    ),
    ANALOG_FILM(
        textRes = R.string.image_settings_style_analog_film,
        imgRes = R.drawable.style_analog_film,
        analyticsName = "Analog Film",
    ),
    NEON_PUNK(
        textRes = R.string.image_settings_style_neon_punk,
        imgRes = R.drawable.style_neon_punk,
        analyticsName = "Neon Punk",
    ),
    ISOMETRIC(
        textRes = R.string.image_settings_style_isometric,
        imgRes = R.drawable.style_isometric,
        analyticsName = "Isometric",
    ),
    LOW_POLY(
        textRes = R.string.image_settings_style_low_poly,
        imgRes = R.drawable.style_low_poly,
        analyticsName = "Low Poly",
    ),
    ORIGAMI(
        textRes = R.string.image_settings_style_origami,
        imgRes = R.drawable.style_origami,
        analyticsName = "Origami",
    ),
    LINE_ART(
        textRes = R.string.image_settings_style_line_art,
        imgRes = R.drawable.style_line_art,
        analyticsName = "Line Art",
    ),
    /**
     * Its API value does not follow the analytics name; see apiParameter.
     */
    CRAFT_CLAY(
        textRes = R.string.image_settings_style_craft_clay,
        imgRes = R.drawable.style_craft_clay,
        analyticsName = "Craft Clay",
    ),
    CINEMATIC(
        textRes = R.string.image_settings_style_cinematic,
        imgRes = R.drawable.style_cinematic,
        analyticsName = "Cinematic",
    ),
    /**
     * Its API value comes out as "3d-model" once lowercased and hyphenated.
     */
    THREE_D_MODEL(
        textRes = R.string.image_settings_style_3d_model,
        imgRes = R.drawable.style_3d_model,
        analyticsName = "3D Model",
    ),
    PIXEL_ART(
        textRes = R.string.image_settings_style_pixel_art,
        imgRes = R.drawable.style_pixel_art,
        analyticsName = "Pixel Art",
    ),
    ;

    /**
     * The id is the ordinal, so moving an entry changes its id and the ids of the entries after
     * it.
     */
    override val id = ordinal

    /**
     * Lowercases the analytics name and swaps spaces for hyphens, e.g. "Digital Art" becomes
     * "digital-art" and "Photographic" becomes "photographic". Renaming an analytics name
     * therefore also changes the value sent as the API parameter.
     */
    val apiParameter: String
        get() = when (this) {
            // Without this branch the value would be "craft-clay"; the explicit mapping keeps the
            // API value apart from the analytics name.
            CRAFT_CLAY -> "modeling-compound"
            else -> analyticsName.lowercase().replace(" ", "-")
        }
}
