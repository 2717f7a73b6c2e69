package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Alignment line with integer values.
 *
 * @param merger Merger for this alignment line.
 */
public final class IntegerAlignmentLine extends AlignmentLine {

    public IntegerAlignmentLine(
            Function2<? super Integer, ? super Integer, Integer> merger
    ) {
        // The second argument to the base class is always null here.
        super(merger, null);
    }

}
