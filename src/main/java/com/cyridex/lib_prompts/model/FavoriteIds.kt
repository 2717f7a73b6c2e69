/*
 * Pairs a UUID with a nullable list of prompt id strings.
 */
package com.cyridex.lib_prompts.model

import java.util.UUID

data class FavoriteIds(
    val uuid: UUID,
    val promptIds: List<String>?,
)
