/*
 * Maps a tree item to the iterable of its child items.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ExpandedItemsMapper extends AbstractLambda implements Function1 {
    public final GroupNode node;

    public ExpandedItemsMapper(GroupNode groupNode) {
        super(1);
        this.node = groupNode;
    }

    @Override
    public final Object invoke(Object o) {
        TreeItem it = (TreeItem) o;
        Collection c2;
        GroupNode groupNode;
        if (!(it instanceof GroupNode)) {
            groupNode = null;
        } else {
            groupNode = (GroupNode) it;
        }
        // For a GroupNode, the result joins the content provider's items with
        // visibleChildren(false) through CollectionsKt.d0. Any other item yields its children(),
        // which must not be null.
        if (groupNode != null) {
            c2 = CollectionsKt.d0(((GroupNode.Content) groupNode.contentProvider.invoke()).items, (Iterable) groupNode.visibleChildren(false));
        } else {
            c2 = it.children();
            Objects.requireNonNull(c2);
        }
        return (Iterable) c2;
    }
}
