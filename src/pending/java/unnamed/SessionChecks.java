/*
 * Returns true unless the font family has a paragraph style whose kind is StateKind.NONE, so a
 * null style or paragraph style also gives true.
 */
package unnamed;

public abstract class SessionChecks {
    public static final boolean isUnset(FontFamily fontFamily) {
        var style = fontFamily.style;
        var paragraphStyle = style != null ? style.paragraphStyle : null;
        StateKind kind;
        if (paragraphStyle != null) {
            kind = StateKind.of(paragraphStyle.kind);
        } else {
            kind = null;
        }
        int none = StateKind.NONE;
        return !(kind != null && kind.value == none);
    }
}
