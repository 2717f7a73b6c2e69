/*
 * Immutable pairing of text with its spans. Builder starts from empty text and an empty span list,
 * and build passes an unmodifiable view of that list to the new block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentBlock {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Builds and discards a default block while the class initializes.
        new Builder().build();
    }

    public final String text;
    public final List spans;

    public ContentBlock(String text, List<TextSpan> spans) {
        this.text = text;
        this.spans = spans;
    }

    public static final class Builder {
        public String text = "";
        public List spans = new ArrayList();

        public final ContentBlock build() {
            return new ContentBlock(text, Collections.unmodifiableList(spans));
        }
    }
}
