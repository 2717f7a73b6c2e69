/*
 * Adapts one of two CTFontCollectionImpl calls into a java.util.function.Function over an Integer
 * index. Mode 0 reads the font at that index, and any other mode inserts a new font there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;

public final class FontFunction implements Function {
    public final int mode;
    public final CTFontCollectionImpl fontCollection;

    public FontFunction(CTFontCollectionImpl fontCollection, int mode) {
        this.mode = mode;
        this.fontCollection = fontCollection;
    }

    @Override
    public Object apply(Object o) {
        // Casting and unboxing throws if the argument is null or not an Integer.
        int i = (Integer) o;
        switch (mode) {
            case 0:
                return fontCollection.getFontArray(i);
            default:
                return fontCollection.insertNewFont(i);
        }
    }
}
