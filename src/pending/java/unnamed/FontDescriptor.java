/*
 * Holds a font's typeface, charset, family, pitch, font type, italic and embedded flags, with a
 * default for each. It can be built from a name, copied from another FontProperties, or decoded
 * from a FontEntity's panose and data bytes. Every constructor first sets the placeholder typeface
 * "undefined" and then calls setTypeface, which reports a null or empty name through ErrorLogger.
 * Missing or unmatched values fall back to ANSI charset, FF_SWISS family, VARIABLE pitch and the
 * truetype type.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Describes a font by its typeface, charset, family, pitch and render type.
 */
public class FontDescriptor implements FontProperties {
    public String typeface;
    public final CharsetKind charset;
    public FamilyKind family;
    public PitchKind pitch;
    /**
     * Only the FontEntity constructor assigns this; the other constructors leave it at -1.
     */
    public int familyClass = -1;
    public FontType fontType;
    public final ArrayList panose;
    public boolean italic;
    public boolean embedded;

    public static final BitMask FLAG_FIXED_PITCH = BitMasks.of(1);
    /**
     * FLAG_DEVICE and FLAG_EMBEDDED are both read from byte data[66] in the FontEntity
     * constructor.
     */
    public static final BitMask FLAG_DEVICE = BitMasks.of(7);
    public static final BitMask FLAG_EMBEDDED = BitMasks.of(8);

    /**
     * Contains the possible types of fonts.
     */
    public enum FontType {
        raster, device, truetype
    }

    public FontDescriptor(String name) {
        // Charset is final and always ANSI for a descriptor built from a name.
        this.charset = CharsetKind.ANSI;
        this.fontType = FontType.truetype;
        this.family = FamilyKind.FF_SWISS;
        this.pitch = PitchKind.VARIABLE;
        this.embedded = true;
        this.panose = new ArrayList<>();
        // The placeholder keeps typeface non-null before setTypeface runs.
        this.typeface = "undefined";
        setTypeface(name);
    }

    /**
     * Creates a new font descriptor from another.
     */
    public FontDescriptor(FontProperties fd) {
        this.fontType = FontType.truetype;
        this.family = FamilyKind.FF_SWISS;
        this.pitch = PitchKind.VARIABLE;
        this.embedded = true;
        this.panose = new ArrayList<>();
        this.typeface = "undefined";
        setTypeface(fd.getTypeface());

        CharsetKind charsetArg = fd.getCharset();
        // A null property on the source falls back to the same default the other constructors use,
        // rather than copying null.
        this.charset = charsetArg != null ? charsetArg : CharsetKind.ANSI;

        FamilyKind familyArg = fd.getFamily();
        this.family = familyArg != null ? familyArg : FamilyKind.FF_SWISS;

        PitchKind pitchArg = fd.getPitch();
        this.pitch = pitchArg != null ? pitchArg : PitchKind.VARIABLE;

        //fd can be class FontDescriptor
        if (fd instanceof FontDescriptor) {
            FontDescriptor vd = ((FontDescriptor) fd);
            FontType fontTypeArg = vd.fontType;
            this.fontType = fontTypeArg != null ? fontTypeArg : FontType.truetype;
            this.italic = vd.italic;
            this.embedded = vd.embedded;
        }
    }

    /**
     * Creates a new font descriptor from a font entity record.
     */
    public FontDescriptor(FontEntity afm) {
        this.fontType = FontType.truetype;
        this.family = FamilyKind.FF_SWISS;
        this.pitch = PitchKind.VARIABLE;
        this.embedded = true;
        this.panose = new ArrayList<>();
        this.typeface = "undefined";
        byte[] panoseArr = afm.panose;
        // Keeps the bits above the low four of the short at panose offset 0; for example, 0x0123
        // >> 4 gives 0x12, which is 18.
        this.familyClass = ByteReader.getShort(0, panoseArr) >> 4;
        setTypeface(afm.getFontName());

        CharsetKind charset = CharsetKind.fromCode(afm.data[64]);
        // When fromCode returns null for the code in data[64], the charset falls back to ANSI.
        this.charset = charset != null ? charset : CharsetKind.ANSI;

        FontType fontType = null;
        int type = FLAG_DEVICE.getValue(afm.data[66]);
        // Decoded values 0, 1 and 2 give truetype, raster and device; any other value leaves null,
        // which falls back to truetype.
        switch (type) {
            case 0:
                fontType = FontType.truetype;
                break;
            case 1:
                fontType = FontType.raster;
                break;
            case 2:
                fontType = FontType.device;
                break;
        }
        this.fontType = fontType != null ? fontType : FontType.truetype;

        // low two bits hold the pitch, the high nibble the family
        byte p = afm.data[67];
        // Example: p = 0x22 gives pitch code 0x22 & 3 = 2 and family code 0x22 >>> 4 = 2. A code
        // that matches no enum constant falls back to VARIABLE or FF_SWISS.
        int tempPitch = p & 0b11;
        PitchKind pitch = null;
        for (PitchKind e : PitchKind.values()) {
            if (e.code == tempPitch) {
                pitch = e;
                break;
            }
        }
        this.pitch = pitch != null ? pitch : PitchKind.VARIABLE;

        int tempFamily = p >>> 4;
        FamilyKind family = null;
        for (FamilyKind e : FamilyKind.values()) {
            if (e.code == tempFamily) {
                family = e;
                break;
            }
        }
        this.family = family != null ? family : FamilyKind.FF_SWISS;

        byte style = afm.data[65];
        this.italic = FLAG_FIXED_PITCH.isSet(style);

        // A set FLAG_EMBEDDED bit means not embedded, so embedded stays true only when that bit is
        // clear.
        this.embedded = !FLAG_EMBEDDED.isSet(afm.data[66]);
    }


    @Override
    public final FamilyKind getFamily() {
        return this.family;
    }

    @Override
    public final PitchKind getPitch() {
        return this.pitch;
    }

    @Override
    public final CharsetKind getCharset() {
        return this.charset;
    }

    @Override
    public final String getTypeface() {
        return this.typeface;
    }

    public final void setTypeface(String typefaceArg) {
        // A rejected name leaves the previous typeface in place, unless the ErrorLogger call
        // throws.
        if (typefaceArg != null && !typefaceArg.isEmpty()) {
            this.typeface = typefaceArg;
        } else {
            ErrorLogger.illegalArgument("typeface can't be null nor empty");
        }
    }
}
