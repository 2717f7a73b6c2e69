/*
 * Immutable pair of longs whose toString assembles "(", first, ",", second and ")" through two
 * helper calls.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    @Override
    public final String toString() {
        StringBuilder l = HashUtils.startBuilder("(", this.first, ",");
        return StringBuilderUtils.appendAndFinish(this.second, ")", l);
    }
}
