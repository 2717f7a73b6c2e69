/*
 * Parses and builds a font-collection container record. The constructor keeps the 8-byte header,
 * splits the remaining bytes into child records and indexes the fonts in entries by each
 * descriptor's familyClass. A FontEntityAtom child becomes a descriptor directly, while an
 * EmbeddedFontHeaderAtom is attached to the descriptor that matches its parsed font. findOrAddFont
 * adds both an entry and a matching FontEntityAtom child, so writeOut, which writes the saved
 * header bytes followed by the current children, stays in step with entries.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a collection of font references.
 */
public final class FontCollectionRecord extends RecordContainer {

    public final byte[] header;

    public final LinkedHashMap<Integer, FontDescriptor> entries = new LinkedHashMap<>();

    public FontCollectionRecord(byte[] source, int sourceOffset, int recordSize) {
        // Get the header
        header = Arrays.copyOfRange(source, sourceOffset, sourceOffset+8);

        // Build the child records
        Record[] children = Record.findChildRecords(sourceOffset+8, recordSize-8, source);
        childRecords = children;
        for (Record rec : children) {
            if (rec instanceof FontEntityAtom) {
                // standalone font entity
                FontDescriptor descriptor;
                descriptor = new FontDescriptor((FontEntityAtom) rec);
                // A later atom with the same familyClass replaces the earlier descriptor but keeps
                // that key's original position in the map.
                entries.put(descriptor.familyClass, descriptor);
            } else if (rec instanceof EmbeddedFontHeaderAtom) {
                // embedded font entity
                EmbeddedFontHeaderAtom header = (EmbeddedFontHeaderAtom)rec;
                FontInfo header2 = header.parseHeader();
                // If nothing matches, this adds a descriptor and appends a new FontEntityAtom
                // child while parsing is still under way.
                FontDescriptor descriptor = findOrAddFont(header2);
                descriptor.panose.add(header);
            } else {
                Record.LOG.atWarn().log("FontCollection child wasn't a FontEntityAtom, was {}", rec.getClass().getSimpleName());
            }
        }

    }

    public static final int version = 0;

    @Override
    public final long getRecordType() {
        return AtomTypes.FontCollection.typeId;
    }

    @Override
    public final void writeOut(OutputStream out) {
        RecordContainer.writeOutWithChildren(header[0], header[1], AtomTypes.FontCollection.typeId, childRecords, out);
    }

    @Override
    public final Map getGenericProperties() {
        return null;
    }

    /**
     * Tries to find the item from the collection that best matches the given font. Otherwise, adds a new entry to
     * the collection and returns it.
     */
    public final FontDescriptor findOrAddFont(FontInfo font) {
        String typeFace = font.getTypeface();
        FontCharset charSet = font.getCharset();
        // The first match in insertion order wins; FontMatcher decides matches by typeface and
        // charset.
        FontDescriptor entity = entries.values().stream().filter(new FontMatcher(typeFace, charSet)).findFirst().orElse(null);
        if (entity != null) {
            return entity;
        }
        // couldn't find a match, add a new entry
        entity = new FontDescriptor(font);
        // The new id is the entry count before insertion, so with three fonts the new one gets id
        // 3.
        entries.put(entity.familyClass = entries.size(), entity);

        final BitMask DEFAULT_FLAG = FontDescriptor.FLAG_DEVICE;

        FontEntityAtom fea = new FontEntityAtom();
        int m_font_id = entity.familyClass;
        // The id is shifted left by 4 into the first two header bytes, so id 3 is stored as 0x30
        // in little-endian order.
        LittleEndianBytes.putShort(0, (short)(m_font_id << 4), fea.header);

        String m_typeface = entity.typeface;
        // A missing null terminator counts as one extra character: a 31-character name becomes 32
        // and passes, while 32 characters becomes 33 and throws.
        if ((m_typeface.length() + (m_typeface.endsWith("\0") ? 0 : 1)) > 32) {
            throw new InvalidFontException("The length of the font name, including null termination, must not exceed 32 characters");
        }
        byte[] typefaceBytes = m_typeface.getBytes(StringUtil.TEXT_CHARSET);
        byte[] fea_data = fea.data;
        System.arraycopy(typefaceBytes, 0, fea_data, 0, typefaceBytes.length);
        // The name field spans bytes 0 to 63 and is zero-padded after the encoded name.
        Arrays.fill(fea_data, typefaceBytes.length, 64, (byte)0);
        // Byte 64 holds the charset id and byte 65 the italic flag.
        fea_data[64] = (byte)entity.charset.nativeId;
        fea_data[65] = (byte)(entity.italic ? 1 : 0);

        int fontFlags;
        // device sets value 1 and raster value 2 in the device-flag field; every other font type
        // sets 4.
        switch(entity.fontType) {
            case device:
                fontFlags = DEFAULT_FLAG.setValue(0, 1);
                break;
            case raster:
                fontFlags = DEFAULT_FLAG.setValue(0, 2);
                break;
            default:
                fontFlags = DEFAULT_FLAG.setValue(0, 4);
                break;
        }
        // Byte 66 combines those type bits with the embedded flag.
        fea_data[66] = (byte)FontDescriptor.FLAG_EMBEDDED.setBoolean(fontFlags, entity.embedded);
        // Pitch fills the low nibble and family the high one, so pitch 2 with family 1 gives 0x12.
        int fontTypeFamily = entity.pitch.nativeId | (entity.family.nativeId << 4);
        fea_data[67] = (byte)fontTypeFamily;

        appendChildRecord(fea);

        return entity;
    }
}
