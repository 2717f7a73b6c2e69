/*
 * Layout node that owns a growable array of child nodes. addChild ignores null and self and
 * doubles the capacity when full. collectChildren adds each child to a cluster without duplicates
 * and then links each child through NodeLinker. copy rebuilds the child list from a source group
 * by mapping each child through the given map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class NodeGroup extends LayoutNode {
    public LayoutNode[] children = new LayoutNode[4];
    public int childCount = 0;

    public final void addChild(LayoutNode n) {
        if (n == this || n == null) {
            return;
        }
        if (this.childCount + 1 > this.children.length) {
            // For example, with 4 children held, adding a fifth grows the array from 4 slots to 8.
            this.children = Arrays.copyOf(this.children, this.children.length * 2);
        }
        this.children[this.childCount] = n;
        this.childCount++;
    }

    public void reset() {
    }

    public final void collectChildren(int pass, NodeCluster group, ArrayList nodes) {
        int i = 0;
        while (true) {
            int size = this.childCount;
            if (i < size) {
                LayoutNode n = this.children[i];
                // Every child is added to the cluster before any child is linked.
                if (!group.nodes.contains(n)) {
                    group.nodes.add(n);
                }
                i++;
            } else {
                for (int i2 = 0; i2 < this.childCount; i2++) {
                    NodeLinker.link(this.children[i2], pass, nodes, group);
                }
                return;
            }
        }
    }

    @Override
    public void copy(LayoutNode src, HashMap map) {
        super.copy(src, map);
        NodeGroup grp = (NodeGroup) src;
        // Resetting the count drops children from earlier state. A source child missing from the
        // map comes back as null and is skipped by addChild.
        this.childCount = 0;
        for (int i = 0; i < grp.childCount; i++) {
            addChild((LayoutNode) map.get(grp.children[i]));
        }
    }
}
