/*
 * Lists the what's-new entries. Each one ties a key to title, description and button strings and
 * to an animation file name.
 */
package com.cyridex.feature_whats_new.domain

import com.cyridex.chat.R
import androidx.annotation.StringRes

enum class WhatsNewItem(
    val key: String,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonCaptionRes: Int,
    val animationFile: String,
) {
    /**
     * animationFile is a plain string, so a wrong file name is not caught at compile time.
     */
    PDF_SUMMARY(
        key = "pdf",
        titleRes = R.string.whats_new_pdf_title,
        descriptionRes = R.string.whats_new_pdf_description,
        buttonCaptionRes = R.string.whats_new_pdf_button_caption,
        animationFile = "item_pdf_summary.json",
    ),
    /**
     * Unlike PDF_SUMMARY, this entry reuses the image generation tutorial strings and animation.
     */
    IMAGE_GENERATION(
        key = "image_generation",
        titleRes = R.string.image_generation_tutorial_title,
        descriptionRes = R.string.image_generation_tutorial_description,
        buttonCaptionRes = R.string.image_generation_tutorial_button,
        animationFile = "item_image_generation_tutorial.json",
    ),
}
