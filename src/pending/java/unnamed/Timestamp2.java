/*
 * Orderable value made of a time plus an offset. It is compared first by time and then by offset,
 * with equals and hashCode matching that order.
 */
package unnamed;

public class Timestamp2 implements Comparable {
    public final long time;
    public final int offset;

    public Timestamp2(final RecordRange range) {
        this(range.time, range.offset);
    }

    public Timestamp2(final long b, final int c) {
        this.time = b;
        this.offset = c;
    }

    @Override
    public final int compareTo(final Object other) {
        // Comparing with anything other than a Timestamp2 throws ClassCastException.
        final Timestamp2 o = (Timestamp2) other;
        if (this.time < o.time) return -1;
        else if (this.time > o.time) return 1;
        if (this.offset < o.offset) return -1;
        else if (this.offset > o.offset) return 1;
        else return 0;
    }

    @Override
    public final boolean equals(final Object obj) {
        final Timestamp2 o = (obj instanceof Timestamp2 ? (Timestamp2) obj : null);
        return o != null && o.time == this.time && o.offset == this.offset;
    }

    @Override
    public final int hashCode() {
        // Both parts are folded into one long as time times 16 plus offset before hashing; for
        // example, time 1 and offset 3 give 19. Distinct pairs can share a hash.
        return ((Long) ((this.time << 4) + this.offset)).hashCode();
    }

    @Override
    public final String toString() {
        return IntTextUtils.appendAndBuild(new StringBuilder().append(this.time).append(" "), this.offset, " R");
    }
}
