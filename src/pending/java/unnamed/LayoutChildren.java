/*
 * Block that splits its children into GroupedRow entries when it is constructed. Each row runs
 * from the start of the first child after the previous match to the end of the next included or
 * pinned child whose group id equals this block's. The built flag turns later buildChildren calls
 * into no-ops.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutChildren extends PositionedBlock {
    public final int groupId;
    public ArrayList rows;
    public boolean built;

    public LayoutChildren(int i, int i2, PositionedBlock parent, int groupId) {
        super(i, i2, parent);
        this.groupId = groupId;
        buildChildren();
    }

    public final void buildChildren() {
        if (this.built) {
            return;
        }
        ArrayList rowList = new ArrayList();
        this.rows = rowList;
        int count = childCount();
        // index of the first child after the last matching one
        int rowStart = 0;
        for (int index = 0; index < count; index++) {
            PositionedBlock startBlock = childAt(rowStart);
            BlockEntry entry = childAt(index);
            BlockStyle style = entry.style;
            if (style.included || style.pinned) {
                int entryGroup = style.groupId;
                int targetGroup = this.groupId;
                if (entryGroup == targetGroup) {
                    // For example, children A (no match), B (match), C (no match), D (match) give
                    // the rows A.start to B.end and C.start to D.end. Children after the last
                    // match get no row, and with no children the row list stays empty.
                    this.rows.add(new GroupedRow(startBlock.start, entry.end, this, targetGroup));
                    rowStart = index + 1;
                }
            }
        }
        this.built = true;
    }
}
