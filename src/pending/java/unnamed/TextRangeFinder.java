/*
 * Finds the range of text a layout covers inside a rectangle, splitting the text either into words
 * or into grapheme clusters.
 */
package unnamed;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class TextRangeFinder {
    public static final TextRangeFinder Instance = new TextRangeFinder();

    private TextRangeFinder() {
    }

    /**
     * granularity 1 selects word segments built from the layout's word iterator; any other value
     * selects grapheme segments measured with the layout's paint.
     */
    public static int[] getRangeForRect(TextLayout layout, RectF area, int granularity, TextInclusionCheck consumer) {
        SegmentFinder segmentFinderN;
        if (granularity == 1) {
            WordSegmentFinders finders = WordSegmentFinders.INSTANCE;
            WordBoundaryIterator boundaries = new WordBoundaryIterator(layout.layout.getText(), layout.getWordIterator());
            finders.getClass();
            segmentFinderN = new WordSegmentFinder(boundaries);
        } else {
            GraphemeFinders.ensureAvailable();
            segmentFinderN = GraphemeFinders.asSegmentFinder(GraphemeFinders.newGraphemeFinder(layout.layout.getText(), layout.paint));
        }
        // The platform Layout.getRangeForRect gives the result, and consumer, wrapped in
        // RangeInclusionStrategy, decides which segments count as inside area.
        return layout.layout.getRangeForRect(area, segmentFinderN, new RangeInclusionStrategy(consumer));
    }
}
