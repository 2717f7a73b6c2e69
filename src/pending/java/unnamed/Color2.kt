/*
 * Packs a color into one 64-bit unsigned value and decodes it on demand. The low six bits pick an
 * entry of ColorSpaceRegistry.byId, and that id decides whether the channels are read as 8-bit
 * integers or as half floats. Every channel getter checks the id first, because the same bit
 * positions mean different things in the two layouts. convert hands the packed value to a
 * ColorConnector that is cached per source and destination id pair. withAlpha rebuilds a packed
 * value from the decoded channels through ColorFactory.
 */
package unnamed

/**
 * 以打包的 [ULong] 表示的颜色。低 6 位是颜色空间的编号：编号为 0 时 alpha、red、green、blue
 * 各占 8 位；否则 red、green、blue 是 16 位半精度浮点数，alpha 占 10 位。
 *
 * @property value 此 [Color2] 的打包值。
 */
@kotlin.jvm.JvmInline
value class Color2 private constructor(val value: ULong) {

    /** 颜色空间.*/
    val colorSpace get() = ColorSpaceRegistry.byId[(value and 0x3fUL).toInt()]

    /**
     * In the id-0 layout alpha is the top byte, so 255 gives 1.0f; otherwise it is the 10-bit
     * field just above the id, so 1023 gives 1.0f and 512 gives about 0.5f.
     */
    val alpha: Float
        get() = if ((value and 0x3fUL) == 0UL) {
            (value shr 56 and 0xffUL).toFloat() / 255f
        } else {
            (value shr 6 and 0x3ffUL).toFloat() / 1023f
        }

    /**
     * Red sits in bits 48 to 55 when the id is 0, and in the half float at bits 48 to 63
     * otherwise.
     */
    val red: Float
        get() {
            if ((value and 0x3fUL) == 0UL) {
                return (value shr 48 and 0xffUL).toFloat() / 255.0f
            }
            // 把 16 位半精度浮点数展开成 32 位浮点数
            val half = (value shr 48 and 0xffffUL).toShort().toInt()
            val sign = 0x8000 and half
            // Masking with 0xffff first drops the sign extension from toShort, so the five
            // exponent bits are read correctly for negative halves.
            var exponent = (0xffff and half) ushr 10 and 0x1f
            val mantissa = half and 0x3ff
            var bits: Int
            if (exponent == 0) {
                if (mantissa != 0) {
                    // 非规格化数：借助偏置后的浮点数求值
                    val f = Float.fromBits(mantissa + 0x3f000000) - HalfFloat.subnormalBias()
                    // The subnormal magnitude is computed without the sign, so the sign is applied
                    // here.
                    return if (sign == 0) f else -f
                }
                exponent = 0
                bits = 0
            } else {
                // Shifting by 13 aligns the 10-bit half mantissa with the top of the 23-bit float
                // mantissa.
                bits = mantissa shl 13
                // Exponent 31 marks infinity or NaN in a half, and it maps to the float's all-ones
                // exponent 255.
                if (exponent == 31) {
                    exponent = 255
                    if (bits != 0) {
                        // A nonzero mantissa means NaN; setting the top float mantissa bit makes
                        // every half NaN a quiet float NaN.
                        bits = bits or 0x400000
                    }
                } else {
                    // This rebiases from the half bias 15 to the float bias 127; for example,
                    // 0x3C00 has exponent 15 and mantissa 0, becomes exponent 127, and decodes to
                    // 1.0f.
                    exponent += 112
                }
            }
            // sign shl 16 moves half bit 15 to float bit 31, so a zero half ends up here as 0.0f
            // or -0.0f.
            return Float.fromBits(exponent shl 23 or (sign shl 16) or bits)
        }

    /**
     * Green uses the same half-float expansion as red, reading bits 40 to 47 for id 0 and
     * otherwise the half at bits 32 to 47.
     */
    val green: Float
        get() {
            if ((value and 0x3fUL) == 0UL) {
                return (value shr 40 and 0xffUL).toFloat() / 255.0f
            }
            // 把 16 位半精度浮点数展开成 32 位浮点数
            val half = (value shr 32 and 0xffffUL).toShort().toInt()
            val sign = 0x8000 and half
            var exponent = (0xffff and half) ushr 10 and 0x1f
            val mantissa = half and 0x3ff
            var bits: Int
            if (exponent == 0) {
                if (mantissa != 0) {
                    // 非规格化数：借助偏置后的浮点数求值
                    val f = Float.fromBits(mantissa + 0x3f000000) - HalfFloat.subnormalBias()
                    return if (sign == 0) f else -f
                }
                exponent = 0
                bits = 0
            } else {
                bits = mantissa shl 13
                if (exponent == 31) {
                    exponent = 255
                    if (bits != 0) {
                        bits = bits or 0x400000
                    }
                } else {
                    exponent += 112
                }
            }
            return Float.fromBits(exponent shl 23 or (sign shl 16) or bits)
        }

    /**
     * Blue is bits 32 to 39 for id 0 and otherwise the half at bits 16 to 31, decoded the same way
     * as red.
     */
    val blue: Float
        get() {
            if ((value and 0x3fUL) == 0UL) {
                return (value shr 32 and 0xffUL).toFloat() / 255.0f
            }
            // 把 16 位半精度浮点数展开成 32 位浮点数
            val half = (value shr 16 and 0xffffUL).toShort().toInt()
            val sign = 0x8000 and half
            var exponent = (0xffff and half) ushr 10 and 0x1f
            val mantissa = half and 0x3ff
            var bits: Int
            if (exponent == 0) {
                if (mantissa != 0) {
                    // 非规格化数：借助偏置后的浮点数求值
                    val f = Float.fromBits(mantissa + 0x3f000000) - HalfFloat.subnormalBias()
                    return if (sign == 0) f else -f
                }
                exponent = 0
                bits = 0
            } else {
                bits = mantissa shl 13
                if (exponent == 31) {
                    exponent = 255
                    if (bits != 0) {
                        bits = bits or 0x400000
                    }
                } else {
                    exponent += 112
                }
            }
            return Float.fromBits(exponent shl 23 or (sign shl 16) or bits)
        }

    /** 把此颜色转换到 [destination] 颜色空间，返回打包值。 */
    fun convert(destination: ColorSpaceModel): Long {
        val source = colorSpace
        val sourceId = source.id
        val destinationId = destination.id
        // OR-ing the ids is negative when either id is negative, and such pairs get a fresh,
        // uncached connector on every call.
        val connector = if ((sourceId or destinationId) < 0) {
            ColorConnectors.create(source, destination)
        } else {
            // 两个编号都有效时，按编号组合缓存连接器
            val cache = ConnectorCache.entries
            // The source id takes the low six bits and the destination id the bits above them; for
            // example, source 1 and destination 2 give key 1 or 128 = 129.
            val key = sourceId or (destinationId shl 6)
            var cached = cache.get(key)
            // On a miss the connector is created once and stored, so later conversions between the
            // same pair reuse it.
            if (cached == null) {
                cached = ColorConnectors.create(source, destination)
                cache.put(key, cached)
            }
            cached as ColorConnector
        }
        // The connector works on the whole packed value, not on the decoded floats.
        return connector.transform(value)
    }

    /**
     * These constants are built when the companion is first accessed; Unspecified uses all-zero
     * components in the registry's unspecified space, and Transparent comes from integer 0.
     */
    companion object {
        val Black = ColorFactory.fromLong(0xFF000000L)
        val DarkGray = ColorFactory.fromLong(0xFF444444L)
        val Gray = ColorFactory.fromLong(0xFF888888L)
        val LightGray = ColorFactory.fromLong(0xFFCCCCCCL)
        val White = ColorFactory.fromLong(0xFFFFFFFFL)
        val Red = ColorFactory.fromLong(0xFFFF0000L)
        val Green = ColorFactory.fromLong(0xFF00FF00L)
        val Blue = ColorFactory.fromLong(0xFF0000FFL)
        val Yellow = ColorFactory.fromLong(0xFFFFFF00L)
        val Cyan = ColorFactory.fromLong(0xFF00FFFFL)
        val Magenta = ColorFactory.fromLong(0xFFFF00FFL)
        val Unspecified = ColorFactory.fromComponents(0f, 0f, 0f, 0f, ColorSpaceRegistry.unspecified)
        val Transparent = ColorFactory.fromInt(0)
    }

    /**
     * Returns a copy of this color with the alpha channel set to [alpha].
     */
    fun withAlpha(alpha: Float): Long {
        // Red, green and blue are decoded through the getters above and repacked with the new
        // alpha in this color's own space.
        return ColorFactory.fromComponents(
            red,
            green,
            blue,
            alpha,
            colorSpace
        )
    }

    override fun toString(): String {
        // Each channel is decoded again here, so the text shows float values whichever packed
        // layout the color uses.
        return "Color($red, $green, $blue, $alpha, ${colorSpace.name})"
    }
}
