/*
 * Holds one prompt's identifier and text, with data-class value equality.
 */
package com.cyridex.lib_prompts.model

data class ImageProPrompt(
    val id: String,
    val text: String,
)
