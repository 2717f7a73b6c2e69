/*
 * Turns a colour string into the Long produced by Brush.argbToLong. After a '#', hex forms with 3,
 * 4, 6 or 8 digits are packed into an ARGB Int. Any other text is lowercased and looked up in a
 * named-colour table that loads on first use. Null gives Color2.NONE, and unknown text or a bad
 * hex length throws IllegalArgumentException.
 */
package ui.text

import graphics.Brush
import graphics.Color2
import java.util.Locale

abstract class ColorParser {
    companion object {
        private val NAMED_COLORS: Lazy<Map<String, ULong>> =
            lazy { NamedColors.table }

        fun parseColor(input: String?): Long {
            if (input == null) return Color2.NONE
            val trimmed = input.trim().toString()
            val value =
                when {
                    trimmed.startsWith("#") -> {
                        // Characters that are not hex make toInt or toLong throw
                        // NumberFormatException, which is itself an IllegalArgumentException.
                        val hex = trimmed.substring(1)
                        // Short forms repeat each hex digit.
                        when (hex.length) {
                            // "#abc" gives 0xFFAABBCC: each digit is doubled and alpha is forced
                            // to FF.
                            3 -> {
                                val r = hex[0].toString().repeat(2)
                                val g = hex[1].toString().repeat(2)
                                val b = hex[2].toString().repeat(2)
                                (0xFF000000.toInt() or
                                        (r.toInt(16) shl 16) or
                                        (g.toInt(16) shl 8) or
                                        b.toInt(16))
                            }
                            // Four digits are read as RGBA, so "#1234" packs 0x44112233 with alpha
                            // moved to the high byte.
                            4 -> {
                                val r = hex[0].toString().repeat(2)
                                val g = hex[1].toString().repeat(2)
                                val b = hex[2].toString().repeat(2)
                                val a = hex[3].toString().repeat(2)
                                ((a.toInt(16) shl 24) or
                                        (r.toInt(16) shl 16) or
                                        (g.toInt(16) shl 8) or
                                        b.toInt(16))
                            }
                            // Six digits are RGB with alpha forced to FF, so "#102030" gives
                            // 0xFF102030.
                            6 -> {
                                (0xFF000000.toInt() or hex.toInt(16))
                            }
                            8 -> {
                                // Eight digits are taken as AARRGGBB as written. Parsing through
                                // Long accepts values above 0x7FFFFFFF, such as "FF000000", and
                                // toInt then keeps the low 32 bits.
                                hex.toLong(16).toInt()
                            }
                            else -> {
                                throw IllegalArgumentException("Unknown color format: $input")
                            }
                        }
                    }
                    NAMED_COLORS.value.containsKey(trimmed.lowercase(Locale.ROOT)) -> {
                        // Table values are ULong, and toInt keeps their low 32 bits.
                        NAMED_COLORS.value[trimmed.lowercase(Locale.ROOT)]!!.toInt()
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown color format: $input")
                    }
                }
            return Brush.argbToLong(value)
        }
    }
}
