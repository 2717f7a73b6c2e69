/*
 * Immutable holder of a non-null set of rollout assignments, with value equality against any
 * RolloutsState.
 */
package unnamed;

import java.util.Set;

public final class RolloutAssignments extends RolloutsState {
    public final Set<RolloutAssignment> rolloutAssignments;

    public RolloutAssignments(Set<RolloutAssignment> set) {
        if (set != null) {
            this.rolloutAssignments = set;
            return;
        }
        // Null input is rejected through Errors.throwNullPointer before any field is set.
        Errors.throwNullPointer("Null rolloutAssignments");
        throw null;
    }

    @Override
    public final Set<RolloutAssignment> getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsState) {
            // Compares only the sets, so any RolloutsState with an equal set counts as equal.
            return this.rolloutAssignments.equals(((RolloutsState) obj).getRolloutAssignments());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps the hash tied to the set's hash alone, which matches equals.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
