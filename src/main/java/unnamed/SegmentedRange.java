/*
 * Immutable description of a range of totalLength split into segments, each identified by a key
 * and bounded by start and end offsets; the constructors store the values as given, with no range
 * checks.
 */
package unnamed;

import java.util.List;

public final class SegmentedRange {
   public final long totalLength;
   public final List<SegmentedRange.Segment> segments;

   public SegmentedRange(long totalLength, List<SegmentedRange.Segment> segments) {
      this.totalLength = totalLength;
      this.segments = segments;
   }

   public static final class Segment {
      public final String key;
      public final long startOffset;
      public final long endOffset;

      public Segment(String key, String label, long startOffset, long endOffset) {
         this.key = key;
         this.startOffset = startOffset;
         this.endOffset = endOffset;
      }
   }
}
