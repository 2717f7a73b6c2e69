/*
 * Holds optional text parameters for a creative lab preset; every field defaults to null, so a
 * caller can set just the fields it needs.
 */
package com.cyridex.feature_creative_lab.domain.model

data class CreativeLabPresetParams(
    val style1: String? = null,
    val style2: String? = null,
    val style3: String? = null,
    val style4: String? = null,
    val roomType: String? = null,
    val color: String? = null,
    val event: String? = null,
    val decor: String? = null,
    val background: String? = null,
    val userInput: String? = null,
    val description: String? = null,
    val placement: String? = null,
    val style: String? = null,
    val size: String? = null,
)
