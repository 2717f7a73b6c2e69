/*
 * A flag property set for text wrapping, named wrapFlags with charWrap, wordWrap and overflow;
 * both copy methods return a new instance built from this one.
 */
package unnamed;

public class TextWrapProperties extends FlagPropertySet {
    public TextWrapProperties(TextWrapProperties source) {
        super(source);
    }

    public TextWrapProperties() {
        super(2, 917504, "wrapFlags", "charWrap", "wordWrap", "overflow");
    }

    @Override
    public final PropertyValue copy() {
        return new TextWrapProperties(this);
    }

    @Override
    public final FlagPropertySet copyTyped() {
        return new TextWrapProperties(this);
    }
}
