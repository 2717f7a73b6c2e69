/*
 * Holds the unspecified text-unit constant and a merge for ParagraphStyle: zero, null or
 * unspecified arguments keep the current value, others replace it, and the original instance comes
 * back when nothing would change.
 */
package unnamed;

public abstract class TextStyleKt {
    public static final int Default = 0;
    /**
     * Unspecified copies TextUnit.unspecified once, when the class is initialized.
     */
    public static final long Unspecified;

    static {
        Unspecified = TextUnit.unspecified;
    }

    public static final ParagraphStyle copy(ParagraphStyle paragraphStyle, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, StateItem stateItem, ValueConverters dispatcher, int lineBreak, int hyphens, LocaleList2 localeList) {
        // Returns the same instance when every argument is unset or equal to the current value
        if (textAlign == 0 || textAlign == paragraphStyle.textAlign) {
            // A line height counts as set only when bits 32 to 39 (mask 0xff00000000) are
            // non-zero; with them zero the current lineHeight is kept.
            if (((lineHeight & 0xff00000000L) == 0L || TextUnit.areEqual(lineHeight, paragraphStyle.lineHeight))
                    && (textIndent == null || textIndent.equals(paragraphStyle.textIndent))) {
                if ((textDirection == 0 || textDirection == paragraphStyle.textDirection)
                        && (stateItem == null || stateItem.equals(paragraphStyle.stateItem))
                        && (dispatcher == null || dispatcher.equals(paragraphStyle.converters))) {
                    if (lineBreak == 0 || lineBreak == paragraphStyle.lineBreak) {
                        if ((hyphens == 0 || hyphens == paragraphStyle.hyphens)
                                && (localeList == null || localeList.equals(paragraphStyle.localeList))) {
                            return paragraphStyle;
                        }
                    }
                }
            }
        }
        long newLineHeight = (lineHeight & 0xff00000000L) == 0L ? paragraphStyle.lineHeight : lineHeight;
        TextIndent newTextIndent = textIndent == null ? paragraphStyle.textIndent : textIndent;
        int newTextAlign = textAlign == 0 ? paragraphStyle.textAlign : textAlign;
        int newTextDirection = textDirection == 0 ? paragraphStyle.textDirection : textDirection;
        StateItem currentStateItem = paragraphStyle.stateItem;
        // Same outcome as the other fields: the argument when non-null, else the current item,
        // which is null when both are null.
        StateItem newStateItem = currentStateItem == null || stateItem != null ? stateItem : currentStateItem;
        ValueConverters newConverters = dispatcher == null ? paragraphStyle.converters : dispatcher;
        int newLineBreak = lineBreak == 0 ? paragraphStyle.lineBreak : lineBreak;
        int newHyphens = hyphens == 0 ? paragraphStyle.hyphens : hyphens;
        LocaleList2 newLocaleList = localeList == null ? paragraphStyle.localeList : localeList;
        // Builds a new ParagraphStyle from the merged values; textAlign 0 with hyphens 2 against a
        // style with hyphens 1 keeps its textAlign and gets hyphens 2.
        return new ParagraphStyle(newTextAlign, newTextDirection, newLineHeight, newTextIndent, newStateItem, newConverters, newLineBreak, newHyphens, newLocaleList, null);
    }
}
