/*
 * Gathers the results of parsing into two growable lists: lists holds parsed nodes and items holds
 * ranges.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuckets {

    public final ArrayList lists = new ArrayList();
    public final ArrayList items= new ArrayList();

    public final void addList(ArrayList list) {
        // A null list throws NullPointerException before anything is added.
        list.getClass();
        // The list is added as one element, not unpacked, so items grows by exactly one.
        items.add(list);
    }

    public final void addAll(LocalParsingResult localParsingResult) {
        ArrayList arrayList = localParsingResult.parsedNodes;
        // The nodes go into lists and the ranges into items, so the two results stay apart.
        lists.addAll(arrayList);
        ArrayList rangesToProcessFurther = localParsingResult.rangesToProcessFurther;
        items.addAll(rangesToProcessFurther);
    }

}
