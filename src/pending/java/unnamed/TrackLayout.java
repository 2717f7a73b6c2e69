/*
 * Lays out one line of a span-based grid: layoutSection asks the grid for the line's first item
 * and its spans, builds an item for each span at a growing start offset with constraints from
 * measureSpan, and hands the items to the subclass's layoutRow. vertical decides which axis the
 * measured size fixes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public abstract class TrackLayout {
   public final IntArrayPair sizes;
   public final SpanLayoutProvider grid;
   public final boolean vertical;
   public final ItemProvider factory;
   public final int count;
   public final int spacing;

   public TrackLayout(boolean vertical, IntArrayPair sizes, int count, int spacing, ItemProvider factory, SpanLayoutProvider grid) {
      this.vertical = vertical;
      this.sizes = sizes;
      this.count = count;
      this.spacing = spacing;
      this.factory = factory;
      this.grid = grid;
   }

   public final LineInfo layoutSection(int line) {
      SpanLayoutProvider.LineConfiguration configuration = this.grid.getLineConfiguration(line);
      int firstIndex = configuration.firstItemIndex;
      List spans = configuration.spans;
      int baseIndex = spans.size();
      int lineSpacing = 0;
      // the last line of the layout gets no trailing spacing
      if (baseIndex != 0) {
         baseIndex = firstIndex;
         firstIndex += spans.size();
         // For example, with count 10, a line that starts at item 8 with two spans ends at 10, so
         // it gets no spacing.
         int total = this.count;
         if (firstIndex != total) {
            lineSpacing = this.spacing;
         }
      } else {
         // An empty line also gets zero spacing and an empty item array.
         baseIndex = firstIndex;
      }

      LazyListItemInfo[] items = new LazyListItemInfo[spans.size()];
      int offset = 0;

      // offset counts in span units, so spans of 1, 2 and 1 give starts of 0, 1 and 3.
      for(int i = 0; i < items.length; ++i) {
         int span = (int)((SpanInfo)spans.get(i)).value;
         long constraints = this.measureSpan(offset, span);
         ItemProvider provider = this.factory;
         firstIndex = baseIndex + i;
         int start = offset;
         LazyListItemInfo item = provider.createItem(firstIndex, start, span, lineSpacing, constraints);
         offset = start + span;
         Unit unit = Unit.INSTANCE;
         items[i] = item;
      }

      return this.layoutRow(line, items, spans, lineSpacing);
   }

   public abstract LineInfo layoutRow(int line, LazyListItemInfo[] items, List spans, int lineSpacing);

   /**
    * For span 1 the size is first[start]; for a wider span it is first[last] + second[last] -
    * second[start], so start 1 with span 2 uses first[2] + second[2] - second[1]. A negative
    * result is clamped to 0.
    */
   public final long measureSpan(int start, int span) {
      IntArrayPair sizes = this.sizes;
      int size;
      if (span == 1) {
         size = sizes.first[start];
      } else {
         int last = span + start - 1;
         size = sizes.first[last] + sizes.second[last] - sizes.second[start];
      }

      if (size < 0) {
         size = 0;
      }

      // Vertical layouts fix the first pair of bounds at size and leave the second pair open from
      // 0 to Integer.MAX_VALUE; other layouts swap the two roles.
      if (this.vertical) {
         if (size < 0) {
            Checks.fail("width must be >= 0");
         }

         return ConstraintHelpers.create(size, size, 0, Integer.MAX_VALUE);
      }

      if (size < 0) {
         Checks.fail("height must be >= 0");
      }

      return ConstraintHelpers.create(0, Integer.MAX_VALUE, size, size);
   }
}
