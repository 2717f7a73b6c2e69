/*
 * Holds one of four unrelated sets of values, chosen by the constructor and tagged in kind, and
 * only the MathFontBuffer constructor parses anything. That constructor reads an OpenType MATH
 * table. It checks the version, then reads the constants into metadata, two per-glyph value
 * subtables into lookupTables and glyphMaps, and the vertical and horizontal glyph constructions
 * into valueMaps and extraData. The helpers pull 16-bit words from the shared buffer through
 * readShort. readCoverage and readClassDef restore the buffer position, so the caller's loop
 * continues where it left off. The other constructors only store their arguments, which toString
 * prints for kinds 0 and 3.
 */
package app.fonts

import Cd.s_2
import Dd.v0_2
import Yh.a_2
import android.util.SparseArray
import app.tasks.GlyphAssembly
import di.f_2
import app.collections2.y_2
import m2.E_2
import mathfont.GlyphConstruction
import mathfont.GlyphPart
import mathfont.GlyphVariant
import mathfont.MathConstants
import mathfont.MathFontBuffer
import mathfont.MathFontNative
import tg.f0_2
import tg.o0_2
import ug.A0_2
import ug.G0_2
import ug.H1_2
import ug.k
import java.nio.ByteBuffer
import java.util.HashMap

class OpenTypeReader {
    // Tells which constructor built this object and how the fields below are used
    val kind: Int
    val source: Any?
    val metadata: Any?
    val lookupTables: Any?
    var glyphMaps: Any? = null
    var valueMaps: Any? = null
    var extraData: Any? = null
    var version = 0

    /**
     * Reads the next two bytes as an unsigned value in 0..65535, so a stored -1 comes back as
     * 65535. Callers that need a signed value re-narrow it with toShort().toInt().
     */
    fun readShort(): Int {
        return (source as MathFontBuffer?)!!.buffer.getShort().toInt() and 0xFFFF
    }

    /**
     * Reads a construction record at offset. It starts with a word that, when nonzero, is the
     * distance from offset to an assembly, followed by a count and that many two-word entries
     * whose first word becomes a GlyphVariant. For example, the words 0, 2, 7, x, 9, y give no
     * assembly and the variants 7 and 9. The position is put back before returning.
     */
    fun readClassDef(offset: Int): GlyphConstruction {
        val buf = source as MathFontBuffer?
        val lastPos = buf!!.buffer.position()
        buf.seek(offset)

        val format = readShort()
        val numMap = readShort()
        val map = ArrayList<GlyphVariant>()
        for (i in 0 until numMap) {
            val glyphId = readShort()
            readShort()
            map.add(i, GlyphVariant(glyphId))
        }

        val assembly: GlyphAssembly?
        if (format == 0) {
            assembly = null
        } else {
            val endPos = buf.buffer.position()
            buf.seek(offset + format)

            readShort()
            readShort()
            val numRanges = readShort()
            val ranges = ArrayList<GlyphPart>()
            for (i in 0 until numRanges) {
                val startGlyphID2 = readShort()
                val endGlyphID = readShort()
                val baseGlyphRecordIndex = readShort()
                val baseIndexCount = readShort()
                val baseGlyphID = readShort()
                ranges.add(
                    i,
                    GlyphPart(
                        startGlyphID2,
                        endGlyphID,
                        baseGlyphRecordIndex,
                        baseIndexCount,
                        baseGlyphID,
                    ),
                )
            }
            assembly = GlyphAssembly(ranges.toTypedArray())
            buf.seek(endPos)
        }

        val mapArr = map.toTypedArray<GlyphVariant>()

        val construction = GlyphConstruction(assembly, mapArr)
        buf.seek(lastPos)
        return construction
    }

    /**
     * Returns the glyph IDs of a coverage table in coverage order and restores the position, so it
     * can be called in the middle of reading another record. Format 1 is a plain glyph list,
     * format 2 holds ranges, and any other format throws.
     */
    fun readCoverage(offset: Int): Array<Int> {
        val buf = source as MathFontBuffer?
        val lastPos = buf!!.buffer.position()
        buf.seek(offset)

        val format = readShort()
        var coverage = Array(0) { 0 }
        if (format == 1) {
            val glyphCount = readShort()
            coverage = Array(glyphCount) { 0 }
            for (i in 0 until glyphCount) {
                coverage[i] = readShort()
            }
        } else if (format == 2) {
            val rangeCount = readShort()
            val coverageList = ArrayList<Int>()
            for (i in 0 until rangeCount) {
                val startGlyphID = readShort()
                val endGlyphID = readShort()
                // Each glyph of a range is inserted at its coverage index, which must lie within
                // the list built so far. A range 10..12 with index 0 on an empty list gives [10,
                // 11, 12], and a range whose end is below its start adds nothing.
                var startCoverageIndex = readShort()
                for (glyph in startGlyphID..endGlyphID) {
                    if (startCoverageIndex < 0 || startCoverageIndex > coverageList.size) {
                        throw Exception("Invalid coverage format")
                    }
                    coverageList.add(startCoverageIndex, glyph)
                    startCoverageIndex++
                }
            }
            coverage = coverageList.toTypedArray<Int>()
        } else {
            throw Exception("Invalid coverage format")
        }

        buf.seek(lastPos)
        return coverage
    }

    /**
     * Maps the i-th covered glyph to the i-th record's signed value, skipping the word after each
     * value, and stops at the first record past the coverage. Unlike the other helpers, it seeks
     * to offset and does not restore the position.
     */
    fun readLookupSubtable(offset: Int, valMap: HashMap<Int, Int>) {
        val buf = source as MathFontBuffer?
        buf!!.seek(offset)

        val coverageOffset = readShort()
        val cover = readCoverage(offset + coverageOffset)

        val count = readShort()
        for (i in 0 until count) {
            val glyphID = cover.getOrNull(i) ?: break
            val value = readShort().toShort().toInt()
            readShort()
            valMap[glyphID] = value
        }
    }

    // Reads the OpenType MATH table found in [data]
    constructor(offset: Long, data: MathFontBuffer) {
        kind = 2
        source = data
        metadata = HashMap<String, Int>()
        lookupTables = HashMap<Int, Int>()
        glyphMaps = HashMap<Int, Int>()
        valueMaps = HashMap<Int, GlyphConstruction>()
        extraData = HashMap<Int, GlyphConstruction>()

        // If the native load rejects the table, the object stays kind 2 with empty maps and
        // version 0.
        val limit = data.buffer.remaining()
        if (!MathFontNative.loadMathTable(offset, data, limit)) return

        val majorVersion = data.buffer.getInt()
        // The first four bytes, read as one int, must equal 0x10000. Any other value also returns
        // with every map empty.
        if (majorVersion != 0x10000) return
        val constantsOffset = readShort()
        val glyphInfoOffset = readShort()
        val variantsOffset = readShort()

        // Math Constants Table
        data.seek(constantsOffset)
        // Walks typesAndNames as 56 type/name pairs and stores each constant under its name. The
        // uint16 and int16 types take one word, with int16 re-signed, and any other type takes two
        // words.
        for (i in 0 until 112 step 2) {
            val type = MathConstants.typesAndNames[i]
            val name = MathConstants.typesAndNames[i + 1]
            if (type == "uint16" || type == "int16") {
                val value = if (type == "int16") readShort().toShort().toInt() else readShort()
                (metadata as HashMap<String, Int>)[name] = value
            } else {
                // Value record: the value, then a device table offset that is skipped
                val value = readShort().toShort().toInt()
                readShort()
                (metadata as HashMap<String, Int>)[name] = value
            }
        }

        // Math Glyph Info
        data.seek(glyphInfoOffset)
        // Both offsets are read before the first readLookupSubtable call, because that call moves
        // the position and does not bring it back.
        val italicCorrectionInfoOffset = readShort()
        val mathTopAccentAttachmentOffset = readShort()
        readLookupSubtable(
            glyphInfoOffset + italicCorrectionInfoOffset,
            lookupTables as HashMap<Int, Int>,
        )
        readLookupSubtable(
            glyphInfoOffset + mathTopAccentAttachmentOffset,
            glyphMaps as HashMap<Int, Int>,
        )

        // Math Variants
        data.seek(variantsOffset)
        version = readShort()
        val vertCoverageOffset = readShort()
        val horizCoverageOffset = readShort()
        val vertGlyphCount = readShort()
        val horizGlyphCount = readShort()
        // Because readCoverage restores the position, the readShort in the loop below lands on the
        // first construction offset, right after the header.
        val varCoverageVert = readCoverage(variantsOffset + vertCoverageOffset)
        val varCoverageHoriz = readCoverage(variantsOffset + horizCoverageOffset)

        for (i in 0 until vertGlyphCount) {
            val constructionOffset = readShort()
            // The offset is read before the coverage check, so a glyph missing from a short
            // coverage still consumes its offset and later entries stay aligned. readClassDef
            // restores the position, so the loop keeps reading offsets.
            val glyphID = varCoverageVert.getOrNull(i) ?: continue
            (valueMaps as HashMap<Int, Any>)[glyphID] =
                readClassDef(variantsOffset + constructionOffset)
        }
        for (i in 0 until horizGlyphCount) {
            val constructionOffset = readShort()
            val glyphID = varCoverageHoriz.getOrNull(i) ?: continue
            (extraData as HashMap<Int, Any>)[glyphID] =
                readClassDef(variantsOffset + constructionOffset)
        }
    }

    constructor(
        kind: a_2,
        metadataVersion: f_2,
        messageHandlerMap: Array<String>?,
        inlineToolMap: Array<String>?,
        localToolMap: Array<String>?,
        dataSource: String?,
        screenCapData: Int,
    ) {
        // The parameter named kind shadows the property, so this.kind is set to 0 and source
        // receives the a_2 argument.
        this.kind = 0
        source = kind
        metadata = metadataVersion
        lookupTables = messageHandlerMap
        glyphMaps = inlineToolMap
        valueMaps = localToolMap
        extraData = dataSource
        version = screenCapData
    }

    constructor(source: ij.a_2?) {
        kind = 1
        this.source = source
        // Result unused
        y_2.a
        // glyphMaps, valueMaps, extraData and version keep their defaults of null and 0.
        lookupTables = ByteBuffer.allocate(4)
        metadata = SparseArray<E_2>(1).apply { append(0, E_2()) }
    }

    constructor(defaultPort: Int?, proxyDetector: f0_2?, syncContext: o0_2?, serviceConfigParser: H1_2?, scheduledExecutorService: G0_2?, channelLogger: k?, executor: A0_2?) {
        kind = 3
        // defaultPort is unboxed with !!, so a null port throws before the other fields are
        // stored.
        version = defaultPort!!
        v0_2.o(proxyDetector, "proxyDetector not set")
        source = proxyDetector
        metadata = syncContext
        lookupTables = serviceConfigParser
        glyphMaps = scheduledExecutorService
        valueMaps = channelLogger
        extraData = executor
    }

    override fun toString(): String {
        // Kind 0 prints source, then " version=", then metadata. Kind 3 passes each field with its
        // label, giving defaultPort as text and overrideAuthority as null. Kinds 1 and 2 use
        // Object.toString.
        return when (kind) {
            0 -> (source as a_2).toString() + " version=" + (metadata as f_2).toString()
            3 -> {
                val h: s_2 = rb.a_2.G(this)
                h.h("defaultPort", version.toString())
                h.f(source as f0_2?, "proxyDetector")
                h.f(metadata as o0_2?, "syncContext")
                h.f(lookupTables as H1_2?, "serviceConfigParser")
                h.f(
                    glyphMaps as G0_2?,
                    "scheduledExecutorService",
                )
                h.f(valueMaps as k?, "channelLogger")
                h.f(extraData as A0_2?, "executor")
                h.f(null, "overrideAuthority")
                h.toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        /** Returns the variant glyphs for [glyphID], or [glyphID] alone when it has none. */
        @JvmStatic
        fun classIdsFor(glyphID: Int, map: HashMap<Int, GlyphConstruction>): List<Int> {
            // For example, if map holds 40 with variants 41 and 42, the result is [41, 42], which
            // does not include 40 itself. If the entry for 40 is absent or has no variants, the
            // result is [40].
            val variantClassDef = map[glyphID]
            if (variantClassDef == null || variantClassDef.variants.isEmpty()) return listOf(glyphID)

            val variantArr = Array(variantClassDef.variants.size) { 0 }
            for (i in variantClassDef.variants.indices) {
                val variantGlyphID = variantClassDef.variants[i]
                variantArr[i] = variantGlyphID.glyph
            }
            return variantArr.toList()
        }
    }
}
