/*
 * Forms a value key for a non-empty text span between two Source2 points, with padding on at most
 * one side. The constructor enforces these rules before storing anything. equals and hashCode both
 * cover all five fields, so equal keys hash alike.
 */
package unnamed;

import android.text.TextUtils;

public final class SpanKey {
    public final String text;
    public final Source2 startPoint;
    public final Source2 endPoint;
    public final int leftPadding;
    public final int rightPadding;

    public SpanKey(String text, Source2 startPoint, Source2 endPoint, int leftPadding, int rightPadding) {
        // At most one side may be padded: (0, 3) and (2, 0) pass, while (2, 3) fails.
        Checks.checkArgument(leftPadding == 0 || rightPadding == 0);
        Checks.checkArgument(!TextUtils.isEmpty(text));
        this.text = text;
        // getClass() forces a NullPointerException for a null endpoint before it is stored.
        startPoint.getClass();
        this.startPoint = startPoint;
        endPoint.getClass();
        this.endPoint = endPoint;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so only another SpanKey can be equal.
        if (obj != null && SpanKey.class == obj.getClass()) {
            SpanKey other = (SpanKey) obj;
            if (this.leftPadding == other.leftPadding && this.rightPadding == other.rightPadding && this.text.equals(other.text) && this.startPoint.equals(other.startPoint) && this.endPoint.equals(other.endPoint)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the paddings in first, then the text, then both endpoints; for example left 2 and
        // right 0 give ((527 + 2) * 31 + 0) * 31 = 508369 before the text is combined.
        int combined = HashUtils.combine(((527 + this.leftPadding) * 31 + this.rightPadding) * 31, 31, this.text);
        return this.endPoint.hashCode() + ((this.startPoint.hashCode() + combined) * 31);
    }
}
