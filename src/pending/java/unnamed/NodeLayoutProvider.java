/*
 * Provides alignment-line data for a node coordinator by reading the lookahead node that a1
 * returns.
 */
package unnamed;

import java.util.Map;

public final class NodeLayoutProvider extends AlignmentLinesBase {
    public NodeLayoutProvider(AlignmentOwner owner) {
        super(owner, null);
    }

    @Override
    public final long measureOffset(androidx.compose.ui.node.q coordinator, long offset) {
        LookaheadNode lookahead = coordinator.a1();
        // getClass throws NullPointerException when there is no lookahead node, so the offset is
        // never computed from null.
        lookahead.getClass();
        long position = lookahead.position;
        IntOffsetValue.Companion companion = IntOffsetValue.COMPANION;
        // Converts the packed integer position to a packed float offset before adding
        long x = Float.floatToRawIntBits((int) (position >> 32));
        int y = Float.floatToRawIntBits((int) (4294967295L & position));
        return PointerInputModifierNodeImpl.plus((x << 32) | (4294967295L & y), offset);
    }

    @Override
    public final Map getAlignmentLines(androidx.compose.ui.node.q coordinator) {
        LookaheadNode lookahead = coordinator.a1();
        // The same null check guards the measure result read below.
        lookahead.getClass();
        return lookahead.getMeasureResult().getAlignmentLines();
    }

    @Override
    public final int getIntrinsicValue(androidx.compose.ui.node.q coordinator, AlignmentLineKey line) {
        androidx.compose.ui.node.g node = coordinator.a1();
        node.getClass();
        return node.I(line);
    }
}
