/*
 * Font object that serves glyphs from a dictionary of charstrings keyed by glyph name. getGlyph
 * parses a charstring into a GlyphData on first request and caches it per name. getFloatOption
 * reads a glyph's width, building the glyph first if needed. The constructor starts every
 * collection empty and does not read its two byte arrays, so the public fields must be filled
 * before glyphs are requested.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Type1Font implements GlyphSource, EncodedFont, ConfigSource2 {
    public String fontName = "";
    public String fullName = "";
    public FontEncoding encoding = null;
    /**
     * Exposed read-only by getItems; the returned view follows later changes to this list.
     */
    public ArrayList charStringNames = new ArrayList();
    public ArrayList subrs = new ArrayList();
    public ArrayList properties = new ArrayList();
    public float scale;
    /**
     * Charstring bytes by glyph name, in insertion order; the .notdef entry serves as the fallback
     * for unknown names.
     */
    public final LinkedHashMap charStringsDict;
    public String familyName = "";
    /**
     * Parsed glyphs by requested name, so each name is parsed once in the usual case.
     */
    public final ConcurrentHashMap glyphCache;
    public final ArrayList glyphNames;

    public Type1Font(byte[] bArr, byte[] bArr2) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        this.glyphNames = new ArrayList();
        this.charStringsDict = new LinkedHashMap();
        this.glyphCache = new ConcurrentHashMap();
    }

    @Override
    public final List getItems() {
        return Collections.unmodifiableList(this.charStringNames);
    }

    @Override
    public final FontEncoding getEncoding() {
        return this.encoding;
    }

    @Override
    public final GlyphData getGlyph(String str) {
        ConcurrentHashMap concurrentHashMap = this.glyphCache;
        GlyphData glyphData = (GlyphData) concurrentHashMap.get(str);
        if (glyphData == null) {
            LinkedHashMap linkedHashMap = this.charStringsDict;
            byte[] bArr = (byte[]) linkedHashMap.get(str);
            if (bArr == null) {
                // An unknown name is parsed from the .notdef bytes but cached under the requested
                // name, so later lookups skip the fallback step.
                bArr = (byte[]) linkedHashMap.get(".notdef");
            }
            CharStringParser parser = new CharStringParser(this.fontName, str);
            ArrayList arrayList = new ArrayList();
            // glyphNames is passed to every parse, and each result goes into a new list.
            parser.parse(bArr, this.glyphNames, arrayList);
            glyphData = new GlyphData(this, this.fontName, str, arrayList);
            // Lookup and insert are separate steps, so two threads asking for a new name at once
            // may both parse it, and the later put replaces the earlier entry.
            concurrentHashMap.put(str, glyphData);
        }
        return glyphData;
    }

    @Override
    public final boolean hasOption(String str) {
        // True only for names with their own charstring; a name served through the .notdef
        // fallback reports false.
        return this.charStringsDict.get(str) != null;
    }

    @Override
    public final ThemeBadge getBadge() {
        // Builds a new ThemeBadge over the live subrs list on every call.
        return new ThemeBadge(this.subrs);
    }

    @Override
    public final String getName() {
        return this.fontName;
    }

    @Override
    public final float getFloatOption(String str) {
        GlyphData glyph = getGlyph(str);
        // A null outline means the glyph is not built yet, so the first width query for a name may
        // both parse and build it.
        if (glyph.outline == null) {
            glyph.build();
        }
        return glyph.width;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilders.appendClassName(Type1Font.class, sb, "[fontName=");
        sb.append(this.fontName);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", encoding=");
        sb.append(this.encoding);
        sb.append(", charStringsDict=");
        // The dictionary prints its byte arrays with the default array text, not their contents.
        sb.append(this.charStringsDict);
        sb.append("]");
        return sb.toString();
    }
}
