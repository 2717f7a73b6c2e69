/*
 * Metadata holding an ordered list of slow-motion segments, each with a start time and end time in
 * milliseconds and a speed divisor. The constructor rejects a list in which any segment starts
 * before the previous one ends. equals, hashCode and toString all go through the segment list.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SlowMotionData implements Metadata {
    /**
     * This is the caller's list, not a copy. The overlap check runs only once, at construction.
     */
    public final List segments;

    public SlowMotionData(List<Segment> list) {
        boolean z = false;
        this.segments = list;
        // An empty list or a single segment has no neighbours to compare and always passes.
        if (!list.isEmpty()) {
            // Each segment's start is compared with the previous segment's end. Touching is
            // allowed: [0,100] then [100,200] passes, while [0,100] then [50,200] fails.
            long j = ((Segment) list.get(0)).endTimeMs;
            for (int i = 1; i < list.size(); i++) {
                if (((Segment) list.get(i)).startTimeMs < j) {
                    z = true;
                    break;
                }
                j = ((Segment) list.get(i)).endTimeMs;
            }
        }
        // Any overlap found by the loop fails this check.
        Assertions.checkArgument(!z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=".concat(String.valueOf(this.segments));
    }

    public static final class Segment {
        public final int speedDivisor;
        public final long startTimeMs;
        public final long endTimeMs;

        public Segment(long j, long j2, int i) {
            // The start must be strictly before the end, so zero-length segments such as (100,
            // 100, 2) are rejected. The speed divisor is not checked.
            Assertions.checkArgument(j < j2);
            this.startTimeMs = j;
            this.endTimeMs = j2;
            this.speedDivisor = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Segment segment = (Segment) obj;
            // Two segments are equal only when all three fields match. hashCode uses the same
            // three fields.
            return this.startTimeMs == segment.startTimeMs && this.endTimeMs == segment.endTimeMs && this.speedDivisor == segment.speedDivisor;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
        }

        @Override
        public final String toString() {
            String unused = Util.INFO_STRING;
            Locale locale = Locale.US;
            // Produces text such as "Segment: startTimeMs=0, endTimeMs=100, speedDivisor=2".
            StringBuilder append = new StringBuilder("Segment: startTimeMs=").append(this.startTimeMs).append(", endTimeMs=");
            return append.append(this.endTimeMs).append(", speedDivisor=").append(this.speedDivisor).toString();
        }
    }
}
