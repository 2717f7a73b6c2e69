/*
 * Immutable value holding four integer insets. Equality, hashing and text output all use every
 * field, so two instances with the same four numbers are interchangeable as map keys or set
 * members.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The instanceof test also rejects null, so equals(null) returns false rather than
        // throwing.
        if (!(object instanceof InsetsValues)) return false;
        InsetsValues that = (InsetsValues) object;
        return this.left == that.left
                && this.top == that.top
                && this.right == that.right
                && this.bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; for (1, 2, 3, 4) the steps give 1, 33,
        // 1026, then 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        // For (1, 2, 3, 4) this yields InsetsValues(left=1, top=2, right=3, bottom=4).
        StringBuilder builder = new StringBuilder("InsetsValues(");
        builder.append("left=").append(left).append(", ");
        builder.append("top=").append(top).append(", ");
        builder.append("right=").append(right).append(", ");
        builder.append("bottom=").append(bottom).append(")");
        return builder.toString();
    }
}
