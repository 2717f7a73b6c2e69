/*
 * Pairs an integer error code with a message; toString quotes the message.
 */
package io.meltavan.sdk.models

/**
 * A lightweight error value.
 */
data class MeltaVanError(
    val code: Int,
    val message: String,
) {
    override fun toString(): String = "MeltaVanError(code: $code, message: \"$message\")"
}
