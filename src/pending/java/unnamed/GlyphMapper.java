/*
 * Looks up the Glyph drawn for a given Unicode code point.
 */
package unnamed;

public interface GlyphMapper {
    Glyph glyphAt(int codePoint);
}
