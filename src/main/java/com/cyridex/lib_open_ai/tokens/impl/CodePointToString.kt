/*
 * Converts a code point to a one- or two-char string; null throws.
 */
package com.cyridex.lib_open_ai.tokens.impl

private object CodePointToString : (Int?) -> String {
    override fun invoke(codePoint: Int?) = String(Character.toChars(codePoint!!))
}
