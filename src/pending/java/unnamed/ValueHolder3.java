/*
 * Tree element whose equals and hashCode defer entirely to its MemberMap delegate. Two holders are
 * equal exactly when their maps are equal, and equal holders produce the same hash.
 */
package unnamed;

public final class ValueHolder3 extends TreeElement {

    public final MemberMap delegate = new MemberMap(false);

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ValueHolder3 && ((ValueHolder3) obj).delegate.equals(delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
