/*
 * Pairs each of three custom actions with the prompt id string it matches.
 */
package com.cyridex.lib_prompts.model

enum class CustomAction(val promptId: String) {
    IMAGE_GENERATION(
        promptId = "image_generation",
    ),
    TRANSLATOR(
        promptId = "translator",
    ),
    MAKE_SUMMARY_BY_PHOTO(
        promptId = "make_summary_by_photo",
    );
}
