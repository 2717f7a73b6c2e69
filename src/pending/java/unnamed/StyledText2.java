/*
 * Holds a text value with style spans and changes the style over an index range. Without a
 * factory, the spans are edited in place. With a factory and style, the text is fetched by style
 * id, edited as a copy, and registered back to get a new id. That id is written into the style and
 * the text is then reloaded from the factory. Ordering and equality both use the text content.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class StyledText2 implements Comparable, TextHolder {
    public TextFactory factory;
    public StyleData style;
    public TextContent text;

    public StyledText2() {
        this("");
    }

    public StyledText2(TextFactory textFactory, StyleData styleData) {
        this.factory = textFactory;
        this.style = styleData;
        // Needs a non-null style; the text is whatever the factory returns for its id.
        this.text = textFactory.createText(styleData.id);
    }

    public StyledText2(String str) {
        // A null string is stored as empty text, with no factory or style.
        if (str != null) {
            this.text = new TextContent(str);
        } else {
            this.text = new TextContent("");
        }
    }

    @Override
    public final String getString() {
        return this.text.value;
    }

    /**
     * Applies style s from index i up to but not including i2, and restores the previous style at
     * i2. Example: with length 10 and one span at 0 with style 1, setStyleRange(2, 3, 6) leaves
     * spans at 0 (style 1), 3 (style 2) and 6 (style 1). Bad ranges are only logged, and an empty
     * range does nothing.
     */
    public final void setStyleRange(short s, int i, int i2) {
        if (i <= i2) {
            if (i >= 0 && i2 <= this.text.length()) {
                if (i != i2) {
                    int length = this.text.length();
                    Iterator it = null;
                    short styleIdAt = 0;
                    // When the range reaches the end of the text, no trailing span is needed, so
                    // the lookup is skipped and styleIdAt stays 0.
                    if (i2 != length) {
                        // Style that was in effect at the end of the range
                        List list = this.text.spans;
                        int size = list == null ? 0 : list.size();
                        StyleSpan styleSpan = null;
                        int i3 = 0;
                        // The scan stops at the first span that starts after i2, so it yields the
                        // last span before that point in list order.
                        while (i3 < size) {
                            StyleSpan styleSpan2 = this.text.getSpan(i3);
                            if (styleSpan2.start > i2) {
                                break;
                            }
                            i3++;
                            styleSpan = styleSpan2;
                        }
                        if (styleSpan != null) {
                            styleIdAt = styleSpan.styleId;
                        }
                    }
                    TextContent textContent2 = this.text;
                    TextFactory textFactory = this.factory;
                    if (textFactory != null) {
                        textContent2 = textContent2.copy();
                    }
                    this.text = textContent2;
                    List list2 = textContent2.spans;
                    if (list2 != null) {
                        it = list2.iterator();
                    }
                    if (it != null) {
                        while (it.hasNext()) {
                            short s2 = ((StyleSpan) it.next()).start;
                            // Spans that start inside the range are removed because the new span
                            // covers them. A span starting exactly at i2 is kept.
                            if (s2 >= i && s2 < i2) {
                                it.remove();
                            }
                        }
                    }
                    this.text.addSpan(new StyleSpan((short) i, s));
                    if (i2 != this.text.length()) {
                        this.text.addSpan(new StyleSpan((short) i2, styleIdAt));
                    }
                    if (textFactory != null) {
                        int registered = textFactory.register(this.text);
                        this.style.id = registered;
                        this.text = textFactory.createText(registered);
                    }
                }
                return;
            }
            Logger.logError("Start and end index not in range.");
            return;
        }
        Logger.logError("Start index must be less than end index.");
    }

    @Override
    public final int compareTo(Object obj) {
        return this.text.compareWith(((StyledText2) obj).text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StyledText2) {
            return this.text.equals(((StyledText2) obj).text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same hash, which stays consistent with equals whatever the
        // text.
        return 42;
    }

    @Override
    public final String toString() {
        return this.text.value;
    }
}
