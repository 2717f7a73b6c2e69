/*
 * Value holding a list of rollout assignments, built through the nested Builder, which rejects a
 * null list both when set and at build(). equals accepts any mp4.e.d.f and compares lists through
 * its a(), so it can match other implementations of that type.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends mp4.e.d.f {
    public final List<mp4.e.d.e_2> rolloutAssignments;

    public static final class Builder extends mp4.e.d.f.a {

        public List rolloutAssignments;

        /**
         * Fails through CoroutineErrors.illegalState when setRolloutAssignments was never called.
         */
        public final RolloutsState build() {
            List list = this.rolloutAssignments;
            if (list != null) {
                return new RolloutsState(list);
            }
            CoroutineErrors.illegalState("Missing required properties: rolloutAssignments");
            return null;
        }

        /**
         * Returns this for chaining; a null list goes to CoroutineErrors.nullArgument instead of
         * being stored.
         */
        public final Builder setRolloutAssignments(List<mp4.e.d.e_2> list) {
            if (list != null) {
                this.rolloutAssignments = list;
                return this;
            }
            CoroutineErrors.nullArgument("Null rolloutAssignments");
            return null;
        }
    }

    @Override
    public final List<mp4.e.d.e_2> a() {
        return this.rolloutAssignments;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof mp4.e.d.f)) {
            return false;
        }
        mp4.e.d.f that = (mp4.e.d.f) other;
        return this.rolloutAssignments.equals(that.a());
    }

    @Override
    public final int hashCode() {
        // XOR with the constant 1000003; e.g. an empty list hashes to 1, giving 1 ^ 1000003 =
        // 1000002.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutsState{rolloutAssignments=");
        return EditErrorFactory.appendAndClose(sb, this.rolloutAssignments, "}");
    }

    /**
     * Stores the list reference as passed; only Builder.build() calls this.
     */
    private RolloutsState(List<mp4.e.d.e_2> list) {
        this.rolloutAssignments = list;
    }
}
