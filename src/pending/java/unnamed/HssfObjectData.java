/*
 * Document type that can only wrap an existing paragraph and style. Both creation hooks throw
 * IllegalStateException, so building one from scratch always fails.
 */
package unnamed;

public final class HssfObjectData extends StyledLineDocument {

    public HssfObjectData(Paragraph paragraph, CharacterStyle style, NodeIterable nodes) {
        super(paragraph, style);
    }

    @Override
    public final CharacterStyle createStyle() {
        throw new IllegalStateException("HSSFObjectData cannot be created from scratch");
    }

    @Override
    public final Paragraph prepareDocument() {
        throw new IllegalStateException("HSSFObjectData cannot be created from scratch");
    }

}
