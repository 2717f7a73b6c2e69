/*
 * Node type constants for a Markdown tree, each a MarkdownText created once in the static
 * initializer and shared as a public static final field. They cover block structures such as
 * lists, quotes, code, HTML, paragraphs and setext headings, and inline structures such as
 * emphasis, links, images and autolinks. Two constructor forms are used: a four-argument form with
 * false, and a two-argument form with true.
 */
package unnamed;

public final class MarkdownNodeTypes {
    public static final MarkdownText markdownFile;
    public static final MarkdownText unorderedList;
    public static final MarkdownText orderedList;
    public static final MarkdownText listItem;
    public static final MarkdownText blockQuote;
    public static final MarkdownText codeFence;
    public static final MarkdownText codeBlock;
    public static final MarkdownText codeSpan;
    public static final MarkdownText htmlBlock;
    public static final MarkdownText paragraph;
    public static final MarkdownText emph;
    public static final MarkdownText strong;
    public static final MarkdownText linkDefinition;
    public static final MarkdownText linkLabel;
    public static final MarkdownText linkDestination;
    public static final MarkdownText linkTitle;
    public static final MarkdownText linkText;
    public static final MarkdownText inlineLink;
    public static final MarkdownText fullReferenceLink;
    public static final MarkdownText shortReferenceLink;
    public static final MarkdownText image;
    public static final MarkdownText autolink;
    public static final MarkdownText setext1;
    public static final MarkdownText setext2;
    /**
     * The six spare fields are built the same way as the named types, so code can hand them out
     * without a null check.
     */
    public static final MarkdownText spare1;
    public static final MarkdownText spare2;
    public static final MarkdownText spare3;
    public static final MarkdownText spare4;
    public static final MarkdownText spare5;
    public static final MarkdownText spare6;

    static {
        // Creates one instance while the class initializes. Outside this block the private
        // constructor is never called.
        new MarkdownNodeTypes();

        // Each constant is created exactly once when the class loads, so code can compare node
        // types with == instead of equals.
        markdownFile = new MarkdownText("MARKDOWN_FILE", false, 2, null);

        // The four-argument form passes false together with the same trailing 2 and null every
        // time.
        unorderedList = new MarkdownText("UNORDERED_LIST", false, 2, null);
        orderedList = new MarkdownText("ORDERED_LIST", false, 2, null);
        listItem = new MarkdownText("LIST_ITEM", false, 2, null);

        blockQuote = new MarkdownText("BLOCK_QUOTE", false, 2, null);

        codeFence = new MarkdownText("CODE_FENCE", false, 2, null);
        codeBlock = new MarkdownText("CODE_BLOCK", false, 2, null);
        codeSpan = new MarkdownText("CODE_SPAN", false, 2, null);

        htmlBlock = new MarkdownText("HTML_BLOCK", false, 2, null);

        // Paragraph is the only block-level entry built with the true flag. What the flag controls
        // is defined in MarkdownText.
        paragraph = new MarkdownText("PARAGRAPH", true);

        emph = new MarkdownText("EMPH", false, 2, null);
        strong = new MarkdownText("STRONG", false, 2, null);

        linkDefinition = new MarkdownText("LINK_DEFINITION", false, 2, null);
        // Link label, destination, title and text are the only other entries built with true. The
        // link containers around them use false.
        linkLabel = new MarkdownText("LINK_LABEL", true);
        linkDestination = new MarkdownText("LINK_DESTINATION", true);
        linkTitle = new MarkdownText("LINK_TITLE", true);
        linkText = new MarkdownText("LINK_TEXT", true);
        inlineLink = new MarkdownText("INLINE_LINK", false, 2, null);
        fullReferenceLink = new MarkdownText("FULL_REFERENCE_LINK", false, 2, null);
        shortReferenceLink = new MarkdownText("SHORT_REFERENCE_LINK", false, 2, null);
        image = new MarkdownText("IMAGE", false, 2, null);

        autolink = new MarkdownText("AUTOLINK", false, 2, null);

        // The two setext entries are separate constants, so the two heading levels stay
        // distinguishable by identity.
        setext1 = new MarkdownText("SETEXT_1", false, 2, null);
        setext2 = new MarkdownText("SETEXT_2", false, 2, null);

        spare1 = new MarkdownText("", false, 2, null);
        spare2 = new MarkdownText("", false, 2, null);
        spare3 = new MarkdownText("", false, 2, null);
        spare4 = new MarkdownText("", false, 2, null);
        spare5 = new MarkdownText("", false, 2, null);
        spare6 = new MarkdownText("", false, 2, null);
    }

    private MarkdownNodeTypes() {
    }
}
