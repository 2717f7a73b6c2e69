/*
 * A node with an index, a shared list of nodes, optional start and end weights, and start and end
 * endpoints. The endpoints can be replaced after construction. Whether the node is enabled is not
 * stored: it follows membership in the children list, so adding the node to that list or removing
 * it toggles the state.
 */
package unnamed;

import java.util.List;

public final class Node2 implements Enableable {

    public final int index;

    public final List children;

    public Float startWeight;

    public Float endWeight;

    public Endpoint start;

    public Endpoint end;

    public final int getIndex() {
        return this.index;
    }

    public final void setStart(Endpoint start) {
        this.start = start;
    }

    public final void setEnd(Endpoint end) {
        this.end = end;
    }

    // A node counts as enabled while it is part of its own child list.
    @Override
    public boolean isEnabled() {
        // List.contains compares with equals, which Node2 does not override, so this same object
        // must be in the list; the check scans the whole list in the worst case.
        return children.contains(this);
    }

    public Node2(int index, List<Node2> children, Float startWeight, Float endWeight, Endpoint start, Endpoint end) {
        super();
        this.index = index;
        this.children = children;
        this.startWeight = startWeight;
        this.endWeight = endWeight;
        this.start = start;
        this.end = end;
    }
}
