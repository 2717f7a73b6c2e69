/*
 * Reads descriptor bytes as a sequence of type-length headers and builds one caption Format per
 * service entry found in a caption service block. Each loop pass reads a header's type and length,
 * parses the body only for HEADER_TYPE_DLAC, then jumps to the end of that header whatever was
 * read. If no such block appears, the constructor's default formats are returned unchanged.
 */
package subtitles.cea

import app.collections2.ByteReader
import extractor.ModelPair
import media.Format
import media.FormatBuilder
import media.MimeTypes
import java.nio.charset.StandardCharsets
import java.util.Collections

class CeaTrackParser(private val defaultServiceIndexedFormats: List<Format>) {

    /** Same as the primary constructor; [flag] is not used. */
    constructor(defaultServiceIndexedFormats: List<Format>, flag: Boolean) : this(defaultServiceIndexedFormats)

    /**
     * Parses caption formats from the descriptor bytes of [model].
     *
     * @param model Holds the descriptor bytes.
     * @return The caption formats, or the default formats if no caption service block is present.
     */
    fun parseCaptionFormats(model: ModelPair): List<Format> {
        var result = defaultServiceIndexedFormats
        val reader = ByteReader(model.descriptorBytes as ByteArray)
        while (reader.bytesLeft() > 0) {
            val headerType = reader.readUnsignedByte()
            val length = reader.readUnsignedByte()

            // The jump target is computed before the body is read, so any unread bytes of the
            // header are skipped. For example, position 10 after the two header bytes plus a
            // length of 3 moves on to 13.
            val nextHeaderPosition = reader.position + length
            if (headerType == HEADER_TYPE_DLAC) {
                val bundle = arrayListOf<Format>()
                // Each caption service block replaces the result, so when several are present only
                // the last block's formats are returned.
                result = bundle

                // The low five bits, 0 to 31, set how many entries the loop reads. A value of 0
                // yields an empty list, not the defaults.
                val lastServiceIndex = reader.readUnsignedByte() and 0x1f
                for (i in 0 until lastServiceIndex) {
                    // Each entry takes six bytes: three for the language, one flag-and-channel
                    // byte, one more flag byte, and one skipped byte.
                    val language = reader.readString(3, StandardCharsets.UTF_8)

                    val first = reader.readUnsignedByte()
                    // With the top bit set, the entry is CEA-708 and the low six bits give the
                    // channel; for example, 0x85 gives channel 5. Otherwise the entry is CEA-608
                    // on channel 1.
                    val is708 = first and 0b1000_0000 != 0
                    var accessibilityChannel: Int
                    val codecType: String
                    if (is708) {
                        codecType = MimeTypes.APPLICATION_CEA708
                        accessibilityChannel = first and 0b0011_1111
                    } else {
                        codecType = MimeTypes.APPLICATION_CEA608
                        accessibilityChannel = 1
                    }

                    val second = reader.readUnsignedByte().toByte()
                    // Bit 6 of the second byte is used only by CEA-708 entries. It becomes a
                    // one-byte initialization value of 1 or 0 marking a wide aspect ratio.
                    val easy = second.toInt() and 0x40 != 0

                    val initializationData: List<ByteArray>?
                    if (is708) {
                        val isWideAspectRatio = easy
                        initializationData = Collections.singletonList(if (isWideAspectRatio) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        initializationData = null
                    }

                    reader.skipBytes(1)

                    val formatBuilder = FormatBuilder()
                    formatBuilder.sampleMimeType = MimeTypes.getMimeType(codecType)
                    formatBuilder.language = language
                    formatBuilder.accessibilityChannel = accessibilityChannel
                    formatBuilder.initializationData = initializationData

                    bundle.add(Format(formatBuilder))
                }
            }

            reader.setPosition(nextHeaderPosition)
        }

        return result
    }

    companion object {
        /** The caption service block header type.  */
        private const val HEADER_TYPE_DLAC = 0x86
    }
}
