/*
 * Parses an OpenType MATH table that FreeTypeLoader loads for face into reader's buffer. It fills
 * name-keyed constants, per-glyph italic corrections and top accent attachments, and vertical and
 * horizontal glyph constructions, but only if the load succeeds and the header version matches.
 * Offsets are read as unsigned 16-bit values and added to the start of their own subtable before
 * seeking. readGlyphConstruction and readCoverage save and restore the buffer position, while
 * readGlyphMap does not, so each section seeks to its own start first.
 */
package unnamed

internal class MathTableParser(face: Long, val reader: NativeBuffer) {
    /**
     * Keyed by the names in mathConstantRecords, with each value read as unsigned or signed as its
     * record's type says.
     */
    val constants = HashMap<String, Int>()

    val italicCorrections = HashMap<Int, Int>()
    val topAccentAttachments = HashMap<Int, Int>()

    var minConnectorOverlap: Int = 0

    /**
     * Keyed by glyph ids from the matching coverage table; findVariantGlyphs lists size variants
     * from these maps.
     */
    val verticalGlyphConstructions = HashMap<Int, GlyphConstruction>()
    val horizontalGlyphConstructions = HashMap<Int, GlyphConstruction>()

    internal class GlyphVariant(val glyphId: Int, advance: Int)
    internal class GlyphPart(val glyphId: Int, val startConnectorLength: Int, val endConnectorLength: Int, val fullAdvance: Int, val partFlags: Int)
    internal class GlyphAssembly(italicCorrection: Int, val parts: Array<GlyphPart>)
    internal class GlyphConstruction(val assembly: GlyphAssembly?, val variants: Array<GlyphVariant>)

    init {
        val success =
            FreeTypeLoader.instance.loadMathTable(
                face,
                reader,
                reader.buffer.remaining(),
            )
        // The table header version must be 1.0
        if (success && reader.buffer.getInt() == 0x00010000) {
            val mathConstantsOffset = readShort()
            val glyphInfoOffset = readShort()
            val mathVariantsOffset = readShort()

            // constants
            reader.seek(mathConstantsOffset)
            // Walks 56 type/name pairs. A 16-bit entry holds a bare value, and any other entry
            // holds a signed value followed by a device offset that is read only to step past it.
            for (i in 0 until 112 step 2) {
                val mathValueRecord = mathConstantRecords[i]
                val mathConstantName = mathConstantRecords[i + 1]
                if (mathValueRecord == "uint16" || mathValueRecord == "int16") {
                    // uint16 masks to 0..65535 while int16 keeps the sign, so raw bits 0xFFFF give
                    // 65535 or -1.
                    constants[mathConstantName] = if (mathValueRecord == "uint16") readShort() else readSignedShort() // value

                } else {
                    constants[mathConstantName] = readSignedShort() // value
                    val deviceOffset = readShort() // device offset
                }
            }

            // glyph info
            reader.seek(glyphInfoOffset)

            // Both offsets count from the start of the glyph info table, hence the sum passed to
            // readGlyphMap.
            val italicCorrectionOffset = readShort()
            val topAccentAttachmentOffset = readShort()

            readGlyphMap(glyphInfoOffset + italicCorrectionOffset, italicCorrections)
            readGlyphMap(glyphInfoOffset + topAccentAttachmentOffset, topAccentAttachments)

            // variants
            reader.seek(mathVariantsOffset)

            minConnectorOverlap = readShort()

            val vertCoverageOffset = readShort()
            val horizCoverageOffset = readShort()
            val vertGlyphCount = readShort()
            val horizGlyphCount = readShort()

            val vertGlyphs = readCoverage(mathVariantsOffset + vertCoverageOffset)
            val horizGlyphs = readCoverage(mathVariantsOffset + horizCoverageOffset)

            // The i-th offset belongs to the i-th coverage glyph, so the coverage must list at
            // least vertGlyphCount glyphs.
            for (i in 0 until vertGlyphCount) {
                val offset = readShort()
                verticalGlyphConstructions[vertGlyphs[i]] = readGlyphConstruction(mathVariantsOffset + offset)
            }

            for (i in 0 until horizGlyphCount) {
                val offset = readShort()
                horizontalGlyphConstructions[horizGlyphs[i]] = readGlyphConstruction(mathVariantsOffset + offset)
            }
        }
    }

    companion object {
        /**
         * Returns the glyph itself when it has no construction or no variants, otherwise the
         * variant glyph ids in table order.
         */
        @JvmStatic
        fun findVariantGlyphs(glyphId: Int, glyphConstructions: HashMap<Int, GlyphConstruction>): List<Int> {
            val construction = glyphConstructions[glyphId]
            if (construction == null || construction.variants.isEmpty())
                return listOf(glyphId)

            return construction.variants.map { it.glyphId }
        }
    }

    private fun readShort(): Int {
        // Masks to unsigned, so a stored -2 becomes 65534.
        return reader.buffer.short.toInt() and 0xFFFF
    }

    private fun readSignedShort(): Int {
        return reader.buffer.short.toInt()
    }

    private fun readGlyphConstruction(offset: Int): GlyphConstruction {
        val pos = reader.buffer.position()
        reader.seek(offset)
        val glyphAssemblyOffset = readShort()
        val variantCount = readShort()

        val variants = ArrayList<GlyphVariant>()
        for (i in 0 until variantCount) {
            val glyphId = readShort()
            val advanceMeasurement = readShort()
            variants.add(i, GlyphVariant(glyphId, advanceMeasurement))
        }

        // A zero assembly offset means the glyph has no assembly.
        val glyphAssembly = if (glyphAssemblyOffset == 0) {
            null
        } else {
            val p = reader.buffer.position()

            reader.seek(offset + glyphAssemblyOffset)
            val italicCorrection = readSignedShort()
            readShort() // device offset
            val partCount = readShort()

            val parts = ArrayList<GlyphPart>()
            for (i in 0 until partCount) {
                val glyphId = readShort()
                val startConnectorLength = readShort()
                val endConnectorLength = readShort()
                val fullAdvance = readShort()
                val partFlags = readShort()
                parts.add(i, GlyphPart(glyphId, startConnectorLength, endConnectorLength, fullAdvance, partFlags))
            }

            reader.seek(p)
            GlyphAssembly(italicCorrection, parts.toTypedArray())
        }

        // Restoring pos lets the loops in init read their next offset in sequence.
        reader.seek(pos)
        return GlyphConstruction(glyphAssembly, variants.toTypedArray())
    }

    private fun readCoverage(offset: Int): Array<Int> {
        val pos = reader.buffer.position()

        reader.seek(offset)

        val coverageFormat = readShort()

        val result = when (coverageFormat) {
            1 -> {
                val glyphCount = readShort()
                Array(glyphCount) { readShort() }
            }

            // Format 2 expands each range: start 10, end 12 and start index 0 put 10, 11 and 12 at
            // indexes 0, 1 and 2. ArrayList.add throws at an index above the current size, so
            // ranges must come in coverage index order.
            2 -> {
                val rangeCount = readShort()
                val glyphs = ArrayList<Int>()
                for (i in 0 until rangeCount) {
                    val startGlyphId = readShort()
                    val endGlyphId = readShort()
                    val startCoverageIndex = readShort()
                    for (glyphId in startGlyphId..endGlyphId) {
                        glyphs.add(startCoverageIndex + (glyphId - startGlyphId), glyphId)
                    }
                }
                glyphs.toTypedArray()
            }

            else -> throw Exception("Invalid coverage format")
        }

        reader.seek(pos)
        return result
    }

    /**
     * Reads a coverage offset, a count, then count records, each a signed value plus a device
     * offset, and maps the coverage's i-th glyph to the i-th value. The position is left after the
     * records.
     */
    private fun readGlyphMap(offset: Int, map: HashMap<Int, Int>) {
        reader.seek(offset)
        val coverageOffset = readShort()
        val coverage = readCoverage(offset + coverageOffset)
        val count = readShort()
        for (i in 0 until count) {
            val glyph = coverage[i]
            val value = readSignedShort()
            val deviceOffset = readShort()
            map[glyph] = value
        }
    }
}
