/*
 * Builds an insertion-ordered set of class identifiers once, at class load. Each RangeEntry name
 * becomes a child of StandardNames.BASE, and the list is passed through CollectionsKt.c0 with
 * three group keys in turn. Every resulting key is then wrapped by ClassIdHolder.of.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public final class ScriptRangeSet {
    public static final ScriptRangeSet INSTANCE = new ScriptRangeSet();
    public static final LinkedHashSet rangeSet;

    static {
        Iterable iterable = (Iterable) RangeEntry.ENTRIES;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (RangeEntry entry : (Iterable<RangeEntry>) iterable) {
            entry.getClass();
            arrayList.add(StandardNames.BASE.child(entry.name));
        }
        AnnotationKey firstKey = ((StandardNames.Names) null).firstGroup.toKey();
        firstKey.getClass();
        ArrayList list1 = CollectionsKt.c0(firstKey, arrayList);
        AnnotationKey secondKey = ((StandardNames.Names) null).secondGroup.toKey();
        secondKey.getClass();
        ArrayList list2 = CollectionsKt.c0(secondKey, list1);
        AnnotationKey thirdKey = ((StandardNames.Names) null).thirdGroup.toKey();
        thirdKey.getClass();
        ArrayList list3 = CollectionsKt.c0(thirdKey, list2);
        // The LinkedHashSet keeps the order of first insertion and drops any duplicate identifiers
        // that the entries and group keys produce.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (AnnotationKey annotationKey : (ArrayList<AnnotationKey>) list3) {
            linkedHashSet.add(ClassIdHolder.of(annotationKey));
        }
        rangeSet = linkedHashSet;
    }

    private ScriptRangeSet() {}
}
