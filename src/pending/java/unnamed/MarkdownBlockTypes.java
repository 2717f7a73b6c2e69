/*
 * Defines seven MarkdownText constants, each built with its own name and the same false, 2 and
 * null arguments.
 */
package unnamed;

public final class MarkdownBlockTypes {
    public static final MarkdownText HEADER;
    public static final MarkdownText STRIKETHROUGH;
    public static final MarkdownText TABLE;
    public static final MarkdownText ROW;
    public static final MarkdownText INLINE_MATH;
    public static final MarkdownText BLOCK_MATH;
    public static final MarkdownText ALERT;

    static {
        new MarkdownBlockTypes();
        STRIKETHROUGH = new MarkdownText("STRIKETHROUGH", false, 2, null);
        TABLE = new MarkdownText("TABLE", false, 2, null);
        HEADER = new MarkdownText("HEADER", false, 2, null);
        ROW = new MarkdownText("ROW", false, 2, null);
        INLINE_MATH = new MarkdownText("INLINE_MATH", false, 2, null);
        BLOCK_MATH = new MarkdownText("BLOCK_MATH", false, 2, null);
        ALERT = new MarkdownText("ALERT", false, 2, null);
    }

    /**
     * Being private, the constructor leaves the static fields as the only way to use the class.
     */
    private MarkdownBlockTypes() {
    }
}
