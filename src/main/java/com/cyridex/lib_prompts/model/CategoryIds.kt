/*
 * Wraps a list of category ids as one value.
 */
package com.cyridex.lib_prompts.model

data class CategoryIds(
    val ids: List<Long>,
)
