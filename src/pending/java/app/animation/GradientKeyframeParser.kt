/*
 * Packs several unrelated roles into one class driven by two integers: variant, fixed by the
 * chosen constructor, and value, a mutable Int that most methods use as their working parameter.
 * parse builds a ColorGradient from a flat list of numbers, reading value as the colour-stop count
 * and folding any trailing opacity stops into the colours. readPointer reads value as a Visio
 * version, trim reads it as a stack-trace limit, getValue uses it as a ValueStore index, and
 * combineHash folds doubles into it. Because parse and combineHash write value, calling them
 * changes what the other methods see on the same instance.
 */
package app.animation

import android.content.Context
import android.graphics.Color
import app.util.LittleEndianUtil
import com.airbnb.lottie.parser.moshi.`JsonReader$Token`
import com.airbnb.lottie.parser.moshi.a_2
import crash.StackTraceTrimmer
import delegate.ReadOnlyDelegate
import gradient.ColorGradient
import graphics.ColorBlender
import java.util.Arrays
import math.Interpolation
import org.apache.poi.hdgf.exceptions.OldVisioFormatException
import reflect.PropertyRef
import reflect.TypeKey
import storage.ValueStore
import versions.ModuleVersions
import visio.VisioPointer

class GradientKeyframeParser : JsonValueParser, ReadOnlyDelegate, ModuleVersions, StackTraceTrimmer {

    /**
     * Only hashCode reads this after construction.
     */
    val variant: Int

    /**
     * Its meaning depends on the caller: colour-stop count for parse, where -1 means derive it;
     * version for readPointer and getLocalVersion; limit for trim; index for getValue; running
     * hash for combineHash.
     */
    var value: Int = 0

    /**
     * Variant 7 leaves value at 0, so trim then returns an empty array for any non-empty trace;
     * variants other than 1 and 7 get a limit of 1024.
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            1 -> value = 1
            7 -> {}
            else -> value = 1024
        }
    }

    constructor(value: Int, variant: Int) {
        this.variant = variant
        this.value = value
    }

    constructor(value: Int, marker: Short) {
        this.variant = 3
        this.value = value
    }

    constructor(key: TypeKey, value: Int) {
        this.variant = 2
        this.value = value
    }

    // Reads color stops (position, r, g, b) followed by optional opacity stops (position, alpha)
    // and merges both sets into one gradient.
    override fun parse(reader: a_2, scale: Float): Any {
        val values = ArrayList<Float>()
        // isArray records whether the first token is BEGIN_ARRAY, so a() before the loop and c()
        // after it run only in that case.
        val isArray = reader.m() == `JsonReader$Token`.BEGIN_ARRAY
        if (isArray) {
            reader.a()
        }
        while (reader.g()) {
            values.add(reader.j().toFloat())
        }
        // A single stop at position 1 becomes a flat two-stop gradient: [1, r, g, b] turns into
        // [0, r, g, b, 1, r, g, b], and value becomes 2, which stays set for later calls on this
        // instance.
        if (values.size == 4 && values[0] == 1.0f) {
            values[0] = 0.0f
            values.add(1.0f)
            values.add(values[1])
            values.add(values[2])
            values.add(values[3])
            value = 2
        }
        if (isArray) {
            reader.c()
        }
        // With value -1 the count comes from the data: 10 numbers give 10 / 4 = 2 colour stops,
        // leaving 2 numbers for one opacity pair. For any other value, the list must hold at least
        // value * 4 numbers.
        if (value == -1) {
            value = values.size / 4
        }
        val count = value
        val positions = FloatArray(count)
        val colors = IntArray(count)
        // red and green carry across iterations until the blue component of the same stop builds
        // its colour.
        var red = 0
        var green = 0
        val colorEnd = value * 4
        var index = 0
        // Reads groups of four numbers: position, then red, green and blue, scaled by 255 with
        // truncation so 0.5 gives 127. Every colour stop is fully opaque at this point.
        while (index < colorEnd) {
            val stop = index / 4
            val component = values[index].toDouble()
            when (index % 4) {
                // A position not above its predecessor becomes itself plus 0.01, so a second 0.5
                // becomes 0.51.
                0 -> if (stop > 0) {
                    val previous = positions[stop - 1]
                    val position = component.toFloat()
                    if (previous >= position) {
                        positions[stop] = position + 0.01f
                    } else {
                        positions[stop] = component.toFloat()
                    }
                } else {
                    positions[stop] = component.toFloat()
                }
                1 -> red = (component * 255.0).toInt()
                2 -> green = (component * 255.0).toInt()
                3 -> colors[stop] = Color.argb(255, red, green, (component * 255.0).toInt())
            }
            index++
        }
        var gradient = ColorGradient(positions, colors)
        if (values.size > colorEnd) {
            // The remaining numbers form (position, opacity) pairs, and an odd leftover is
            // dropped: 3 extra numbers give one pair.
            val opacityCount = (values.size - colorEnd) / 2
            val opacityPositions = FloatArray(opacityCount)
            val opacities = FloatArray(opacityCount)
            var opacityIndex = 0
            // colorEnd is a multiple of 4, so even absolute indexes hold positions and odd ones
            // hold opacities.
            for (i in colorEnd until colorEnd + opacityCount * 2) {
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = values[i]
                } else {
                    opacities[opacityIndex] = values[i]
                    opacityIndex++
                }
            }
            var mergedPositions = gradient.positions
            // With no colour stops the opacity positions are used as they are; with zero opacity
            // pairs the colour positions stay unchanged.
            if (mergedPositions.size == 0) {
                mergedPositions = opacityPositions
            } else if (opacityCount != 0) {
                // Merges the two ascending lists. NaN marks an exhausted list, and because any
                // comparison with NaN is false, the other list's value is taken. Equal positions
                // are stored once, advance both cursors and count as duplicates.
                val mergedSize = mergedPositions.size + opacityCount
                val merged = FloatArray(mergedSize)
                var duplicates = 0
                var colorCursor = 0
                var opacityCursor = 0
                for (i in 0 until mergedSize) {
                    var opacityPosition = Float.NaN
                    val colorPosition = if (colorCursor < mergedPositions.size) {
                        mergedPositions[colorCursor]
                    } else {
                        Float.NaN
                    }
                    if (opacityCursor < opacityCount) {
                        opacityPosition = opacityPositions[opacityCursor]
                    }
                    if (!opacityPosition.isNaN() && !(colorPosition < opacityPosition)) {
                        if (!colorPosition.isNaN() && !(opacityPosition < colorPosition)) {
                            merged[i] = colorPosition
                            colorCursor++
                            opacityCursor++
                            duplicates++
                        } else {
                            merged[i] = opacityPosition
                            opacityCursor++
                        }
                    } else {
                        merged[i] = colorPosition
                        colorCursor++
                    }
                }
                // Each shared position leaves one slot that fills with NaN once both lists run
                // out, so the array is shortened by duplicates. Colours [0, 1] and opacities [0,
                // 0.5, 1] give [0, 0.5, 1, NaN, NaN], which is cut to [0, 0.5, 1].
                mergedPositions = if (duplicates == 0) {
                    merged
                } else {
                    Arrays.copyOf(merged, mergedSize - duplicates)
                }
            }
            val mergedCount = mergedPositions.size
            val mergedColors = IntArray(mergedCount)
            for (i in 0 until mergedCount) {
                val position = mergedPositions[i]
                // binarySearch relies on both position arrays being ascending; a hit among the
                // colour stops decides which branch supplies the colour.
                val colorSearch = Arrays.binarySearch(positions, position)
                var opacitySearch = Arrays.binarySearch(opacityPositions, position)
                val stopColors = gradient.colors
                // A colour-stop position that is not an opacity stop, or is exactly the first one,
                // keeps its own RGB and takes an opacity interpolated from the opacity stops.
                if (colorSearch >= 0 && opacitySearch <= 0) {
                    val color = stopColors[colorSearch]
                    val argb = run {
                        // The walk stops at the first opacity stop at or past the position, or at
                        // the last stop. With opacity stops at 0 and 1 and a colour stop at 0.5, j
                        // = 1 and lerp gets the fraction (0.5 - 0) / (1 - 0) = 0.5.
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            var j = 1
                            while (j < opacityCount) {
                                val stopPosition = opacityPositions[j]
                                if (stopPosition < position && j != opacityCount - 1) {
                                    j++
                                    continue
                                }
                                val opacity = if (stopPosition <= position) {
                                    opacities[j]
                                } else {
                                    val previous = opacityPositions[j - 1]
                                    Interpolation.lerp(
                                        opacities[j - 1],
                                        opacities[j],
                                        (position - previous) / (stopPosition - previous),
                                    )
                                }
                                return@run Color.argb(
                                    (opacity * 255.0f).toInt(),
                                    Color.red(color),
                                    Color.green(color),
                                    Color.blue(color),
                                )
                            }
                            // At j = opacityCount - 1 the loop body never continues, so it always
                            // returns before this line.
                            throw IllegalArgumentException("Unreachable code.")
                        }
                        // With fewer than two opacity stops, or a position at or before the first
                        // one, the first opacity applies.
                        Color.argb((opacities[0] * 255.0f).toInt(), Color.red(color), Color.green(color), Color.blue(color))
                    }
                    mergedColors[i] = argb
                } else {
                    // Here the position is an opacity stop, so it uses that opacity and
                    // interpolates the colour over the colour stops. A negative search result
                    // becomes its insertion point, so -3 becomes 2.
                    if (opacitySearch < 0) {
                        opacitySearch = -(opacitySearch + 1)
                    }
                    val opacity = opacities[opacitySearch]
                    val argb = run {
                        // The walk mirrors the opacity one: a position at or past the last colour
                        // stop takes that stop's RGB, and any other position blends stops j - 1
                        // and j. For example, 0.25 between stops at 0 and 0.5 blends at fraction
                        // 0.5.
                        if (stopColors.size >= 2 && position != positions[0]) {
                            var j = 1
                            while (j < count) {
                                val stopPosition = positions[j]
                                if (stopPosition < position && j != count - 1) {
                                    j++
                                    continue
                                }
                                if (j == count - 1 && position >= stopPosition) {
                                    return@run Color.argb(
                                        (opacity * 255.0f).toInt(),
                                        Color.red(stopColors[j]),
                                        Color.green(stopColors[j]),
                                        Color.blue(stopColors[j]),
                                    )
                                }
                                val previous = positions[j - 1]
                                val blended = ColorBlender.blend(
                                    stopColors[j - 1],
                                    (position - previous) / (stopPosition - previous),
                                    stopColors[j],
                                )
                                return@run Color.argb(
                                    (opacity * 255.0f).toInt(),
                                    Color.red(blended),
                                    Color.green(blended),
                                    Color.blue(blended),
                                )
                            }
                            throw IllegalArgumentException("Unreachable code.")
                        }
                        // With one colour stop, or at the first colour position, the first stop
                        // colour is used as stored, without this opacity.
                        stopColors[0]
                    }
                    mergedColors[i] = argb
                }
            }
            // The result holds one colour per merged position.
            gradient = ColorGradient(mergedPositions, mergedColors)
        }
        return gradient
    }

    override fun getRemoteVersion(context: Context, name: String, force: Boolean): Int {
        return 0
    }

    override fun getLocalVersion(context: Context, name: String): Int {
        return value
    }

    /**
     * thisRef must be a ValueStore, or the cast throws ClassCastException; value selects the entry
     * read from its values.
     */
    override fun getValue(thisRef: Any, property: PropertyRef): Any? {
        val store = thisRef as ValueStore
        return store.values[value]
    }

    /**
     * This follows the 31 * h pattern with the standard Double hash of the bits. Starting from 0,
     * folding in 0.0 leaves value at 0.
     */
    fun combineHash(number: Double) {
        val current = value
        val bits = java.lang.Double.doubleToLongBits(number)
        value = current * 31 + (bits xor (bits ushr 32)).toInt()
    }

    /**
     * value is the Visio version. Versions 6 and up read type with readInt at offset and format at
     * offset + 16, while version 5 reads type and format with readShort at offset and offset + 2.
     * Both read offset and length at offset + 8 and offset + 12. Versions below 5 throw.
     */
    fun readPointer(offset: Int, data: ByteArray): VisioPointer {
        val version = value
        if (version >= 6) {
            val pointer = VisioPointer(1)
            pointer.type = LittleEndianUtil.readInt(offset, data)
            LittleEndianUtil.readInt(offset + 4, data)
            pointer.offset = (LittleEndianUtil.readInt(offset + 8, data) and 0xffffffffL).toInt()
            pointer.length = (0xffffffffL and LittleEndianUtil.readInt(offset + 12, data)).toInt()
            pointer.format = LittleEndianUtil.readShort(offset + 16, data)
            return pointer
        }
        if (version != 5) {
            throw OldVisioFormatException("Visio files with versions below 5 are not supported, yours was $version")
        }
        val pointer = VisioPointer(0)
        pointer.type = LittleEndianUtil.readShort(offset, data).toLong()
        pointer.format = LittleEndianUtil.readShort(offset + 2, data)
        LittleEndianUtil.readInt(offset + 4, data)
        pointer.offset = (LittleEndianUtil.readInt(offset + 8, data) and 0xffffffffL).toInt()
        pointer.length = (LittleEndianUtil.readInt(offset + 12, data) and 0xffffffffL).toInt()
        return pointer
    }

    /**
     * Only for variant 1 is the hash tied to value, so it changes whenever parse or combineHash
     * updates value.
     */
    override fun hashCode(): Int {
        return when (variant) {
            1 -> value
            else -> super.hashCode()
        }
    }

    // Keeps the first and last frames, dropping the middle once the trace exceeds the limit.
    override fun trim(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // A limit of 5 on 8 frames keeps a head of 3 (frames 0 to 2) and a tail of 2 (frames 6 and
        // 7), so an odd limit favours the head.
        val length = elements.size
        val limit = value
        if (length <= limit) {
            return elements
        }
        val tail = limit / 2
        val head = limit - tail
        val trimmed = arrayOfNulls<StackTraceElement>(limit)
        System.arraycopy(elements, 0, trimmed, 0, head)
        System.arraycopy(elements, elements.size - tail, trimmed, head, tail)
        return trimmed
    }
}
