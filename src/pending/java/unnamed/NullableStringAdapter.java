/*
 * A Joiner that renders a null part as a fixed text and hands every other part to a delegate
 * Joiner for conversion.
 */
package unnamed;

public class NullableStringAdapter extends Joiner {
    public final String nullText;
    public final Joiner delegate;

    public NullableStringAdapter(Joiner delegate, Joiner parent, String nullText) {
        super(parent, null);
        this.nullText = nullText;
        this.delegate = delegate;
    }

    @Override // unnamed.Joiner
    public final CharSequence toCharSequence(Object part) {
        return part == null ? this.nullText : this.delegate.toCharSequence(part);
    }
}
