/*
 * Collects token ranges: a RangeBuilder records the collector's size when created, and addRange
 * later stores a range from that start to the current size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

public final class RangeCollector {
    public int size;

    public final ArrayList<Node3> ranges = new ArrayList<>();

    public final void addAll(List<Node3> ranges) {
        this.ranges.addAll(ranges);
    }

    public final class RangeBuilder {
        public final int startIndex = RangeCollector.this.size;

        public final void addRange(Token tokenType) {
            RangeCollector collector = RangeCollector.this;
            // IntRange is inclusive at both ends; starting at 2 with size now 5 stores 2..5.
            collector.ranges.add(new Node3(new IntRange(this.startIndex, collector.size), tokenType));
        }
    }
}
