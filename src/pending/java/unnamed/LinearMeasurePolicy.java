/*
 * Measures a row of items with an indicator in three subcomposition passes. The PRE_CALCULATE_ITEM
 * pass measures every item under the incoming constraints only to find the widest width and the
 * tallest height; the ITEM pass measures the items to place with constraints chosen by sizeMode;
 * the INDICATOR pass measures the indicator, either at a position interpolated by scrollOffset
 * when selectable is set, or through ItemSlotLayout otherwise. Item offsets and sizes are kept in
 * dp as ItemPosition values, and the result is a layout totalExtent wide and tallest high whose
 * placement RowContent carries out. An empty first pass leads to CoroutineErrors.missingBranch
 * instead of a layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LinearMeasurePolicy implements Function2 {
    public final ComposableLambdaImpl items;
    public final SizeMode sizeMode;
    public final boolean selectable;
    public final int selectedIndex;
    public final float scrollOffset;
    public final long constraints;
    public final RequestFactory3 arrangement;
    public final Alignment alignment;

    public LinearMeasurePolicy(ComposableLambdaImpl items, SizeMode sizeMode, boolean selectable, int selectedIndex, float scrollOffset, long constraints, RequestFactory3 arrangement, Alignment alignment) {
        this.items = items;
        this.sizeMode = sizeMode;
        this.selectable = selectable;
        this.selectedIndex = selectedIndex;
        this.scrollOffset = scrollOffset;
        this.constraints = constraints;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        MeasureScope measureScope = (MeasureScope) o;
        Constraints constraintsValue = (Constraints) o1;
        measureScope.getClass();
        SlotType preCalculate = SlotType.PRE_CALCULATE_ITEM;
        ComposableLambdaImpl itemsValue = this.items;
        Iterable iterable = measureScope.subcompose(preCalculate, itemsValue);
        // The computed size only sets the ArrayList's initial capacity; the list still grows to
        // hold every measurable.
        int p = CollectionSizes.sizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList(p);
        for (Measurable measurable : (Iterable<Measurable>) iterable) {
            // Measured with the parent's packed constraints unchanged, so these sizes serve only
            // to find the largest width and height.
            list.add(measurable.measure(constraintsValue.value));
        }
        int count = list.size();
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            // widest of the pre-measured items
            int width = ((Placeable) iterator.next()).width;
            // Max search: when a later width exceeds widest, continue l1 restarts the outer loop
            // with that width as the new widest while the iterator keeps its place; e.g. widths
            // 40, 70, 55 leave widest at 70.
            l1: while (true) {
                int widest = width;
                while (iterator.hasNext()) {
                    width = ((Placeable) iterator.next()).width;
                    if (widest < width) {
                        continue l1;
                    }
                }
                Iterator iterator1 = list.iterator();
                if (iterator1.hasNext()) {
                    // tallest of the pre-measured items
                    int height = ((Placeable) iterator1.next()).height;
                    // The same search for height; tallest becomes the height of the items, of the
                    // indicator and of the final layout.
                    l2: while (true) {
                        int tallest = height;
                        while (iterator1.hasNext()) {
                            height = ((Placeable) iterator1.next()).height;
                            if (tallest < height) {
                                continue l2;
                            }
                        }
                        // The ITEM pass subcomposes the same content again, and only these
                        // measurables are placed; count is taken from the first pass.
                        Iterable iterable1 = measureScope.subcompose(SlotType.ITEM, itemsValue);
                        int p1 = CollectionSizes.sizeOrDefault(iterable1, 10);
                        ArrayList list1 = new ArrayList(p1);
                        Iterator iterator2 = iterable1.iterator();
                        SizeMode sizeMode;
                        while (true) {
                            boolean hasNext = iterator2.hasNext();
                            // sizeMode is read before the exit check, so it is assigned when the
                            // loop ends and the later switches can use it.
                            sizeMode = this.sizeMode;
                            if (!hasNext) {
                                break;
                            }
                            Measurable measurable = (Measurable) iterator2.next();
                            long packed;
                            // FIXED_MAX builds constraints from widest and tallest, FILL gives
                            // each item an equal share of the maximum width, and WRAP passes the
                            // incoming constraints through; e.g. maxWidth 302 with 4 items gives
                            // 75 per item, integer division dropping the remainder of 2. count is
                            // at least 1 here because the first pass was not empty.
                            switch (sizeMode) {
                                case FIXED_MAX:
                                    packed = Constraints.copy(widest, constraintsValue.value, widest, tallest, 0, 8);
                                    break;
                                case FILL:
                                {
                                    long base = constraintsValue.value;
                                    packed = Constraints.copy(Constraints.maxWidth(base) / count, base, Constraints.maxWidth(constraintsValue.value) / count, tallest, 0, 8);
                                    break;
                                }
                                case WRAP:
                                    packed = constraintsValue.value;
                                    break;
                                default:
                                    CoroutineErrors.unreachable();
                                    return null;
                            }
                            list1.add(measurable.measure(packed));
                        }
                        int p2 = CollectionSizes.sizeOrDefault(list1, 10);
                        ArrayList list2 = new ArrayList(p2);
                        int index = 0;
                        for (Object item : list1) {
                            int nextIndex = index + 1;
                            // index turns negative only after Integer.MAX_VALUE items, and then
                            // the overflow helper is called.
                            if (index < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            Placeable placeable = (Placeable) item;
                            int itemSize;
                            // Item size: widest for FIXED_MAX, the equal share maxWidth / count
                            // for FILL, and the item's own measured width for WRAP.
                            switch (sizeMode) {
                                case FIXED_MAX:
                                    itemSize = widest;
                                    break;
                                case FILL:
                                    itemSize = Constraints.maxWidth(constraintsValue.value) / count;
                                    break;
                                case WRAP:
                                    itemSize = placeable.width;
                                    break;
                                default:
                                    CoroutineErrors.unreachable();
                                    return null;
                            }
                            int offset;
                            // FIXED_MAX and FILL put item i at i times the size; WRAP sums the
                            // widths of the items before it, e.g. widths 30, 50, 20 give offsets
                            // 0, 30 and 80. The WRAP sum is rebuilt for every item, so its cost
                            // grows with the square of the item count.
                            switch (sizeMode) {
                                case FIXED_MAX:
                                    offset = widest * index;
                                    break;
                                case FILL:
                                    offset = itemSize * index;
                                    break;
                                case WRAP:
                                {
                                    Iterator iterator3 = CollectionsKt.take(list1, index).iterator();
                                    offset = 0;
                                    while (iterator3.hasNext()) {
                                        offset += ((Placeable) iterator3.next()).width;
                                    }
                                    break;
                                }
                                default:
                                    CoroutineErrors.unreachable();
                                    return null;
                            }
                            // Offset and size are converted to dp and kept in ItemPosition as
                            // offset and width, which the selectable branch reads back as
                            // current.offset and current.width.
                            float startX = measureScope.toDp(offset);
                            float startY = measureScope.toDp(itemSize);
                            list2.add(new ItemPosition(startX, startY, null));
                            index = nextIndex;
                        }
                        int totalExtent;
                        // Row width: widest * count for FIXED_MAX, the full maxWidth for FILL, and
                        // the sum of measured widths for WRAP; e.g. widest 70 with 3 items gives
                        // 210.
                        switch (sizeMode) {
                            case FIXED_MAX:
                                totalExtent = widest * count;
                                break;
                            case FILL:
                                totalExtent = Constraints.maxWidth(constraintsValue.value);
                                break;
                            case WRAP:
                                totalExtent = 0;
                                for (Placeable placeable : (ArrayList<Placeable>) list1) {
                                    totalExtent += placeable.width;
                                }
                                break;
                            default:
                                CoroutineErrors.unreachable();
                                return null;
                        }
                        boolean selectableValue = this.selectable;
                        int selectedIndexValue = this.selectedIndex;
                        long constraintsField = this.constraints;
                        RequestFactory3 arrangementValue = this.arrangement;
                        ArrayList list3;
                        if (selectableValue) {
                            // current is the position at selectedIndex, or the last position when
                            // selectedIndex lies outside the list.
                            ItemPosition current = (ItemPosition) (selectedIndexValue >= 0 && selectedIndexValue < list2.size() ? list2.get(selectedIndexValue) : (ItemPosition) CollectionsKt.last(list2));
                            float scrollOffsetValue = this.scrollOffset;
                            int targetIndex;
                            // A positive scrollOffset aims at the next item, and zero or a
                            // negative one at the previous item, each clamped to the list ends;
                            // e.g. selectedIndex 2 with scrollOffset -0.25 gives target 1.
                            if (scrollOffsetValue > 0.0F) {
                                targetIndex = selectedIndexValue + 1;
                                int lastIndex = list2.size() - 1;
                                if (targetIndex > lastIndex) {
                                    targetIndex = lastIndex;
                                }
                            } else {
                                targetIndex = selectedIndexValue - 1;
                                if (targetIndex < 0) {
                                    targetIndex = 0;
                                }
                            }
                            // The second clamp covers a selectedIndex outside the list: with 4
                            // items, selectedIndex 10 and a negative offset give 9, clamped here
                            // to 3.
                            targetIndex = Math.max(0, Math.min(targetIndex, list2.size() - 1));
                            ItemPosition next = (ItemPosition) list2.get(targetIndex);
                            // The indicator offset and width each go through ComposeUtils.lerp
                            // from current to next with |scrollOffset| as the fraction, so -0.25
                            // and 0.25 both use 0.25.
                            float abs = Math.abs(scrollOffsetValue);
                            float startX = ComposeUtils.lerp(current.offset, next.offset, abs);
                            ColorSchemeKeys.SizeDefaultsInspector defaults = ColorSchemeKeys.COMPANION;
                            float startY = ComposeUtils.lerp(current.width, next.width, abs);
                            ItemPosition indicator = new ItemPosition(startX, startY, null);
                            SlotType indicatorSlot = SlotType.INDICATOR;
                            // The indicator content receives the interpolated position, the row
                            // height and the captured constraints and arrangement through
                            // ItemSlot.
                            ItemSlot itemSlot = new ItemSlot(indicator, measureScope, tallest, constraintsField, arrangementValue);
                            Iterable iterable2 = measureScope.subcompose(indicatorSlot, new ComposableLambdaImpl(-771922295, true, itemSlot));
                            int p3 = CollectionSizes.sizeOrDefault(iterable2, 10);
                            list3 = new ArrayList(p3);
                            for (Measurable measurable : (Iterable<Measurable>) iterable2) {
                                Constraints.Companion companion = Constraints.COMPANION;
                                // Each indicator measurable is measured with the indicator width
                                // rounded to px and with tallest, then paired with the
                                // interpolated position for placement.
                                int roundedHeight = measureScope.roundToPx(indicator.width);
                                companion.getClass();
                                Placeable placeable = measurable.measure(((Constraints.Companion) null).pack(roundedHeight, tallest));
                                list3.add(new Pair(placeable, indicator));
                            }
                        } else {
                            // Without selectable, ItemSlotLayout receives every item position with
                            // selectedIndex and alignment and places the indicator itself; each
                            // measurable here is measured at totalExtent by tallest and paired
                            // with null.
                            SlotType indicatorSlot = SlotType.INDICATOR;
                            Alignment alignmentValue = this.alignment;
                            ItemSlotLayout layout = new ItemSlotLayout(list2, selectedIndexValue, alignmentValue, measureScope, tallest, constraintsField, arrangementValue);
                            Iterable iterable2 = measureScope.subcompose(indicatorSlot, new ComposableLambdaImpl(-1699908320, true, layout));
                            int p3 = CollectionSizes.sizeOrDefault(iterable2, 10);
                            list3 = new ArrayList(p3);
                            for (Measurable measurable : (Iterable<Measurable>) iterable2) {
                                Constraints.COMPANION.getClass();
                                Placeable placeable = measurable.measure(((Constraints.Companion) null).pack(totalExtent, tallest));
                                list3.add(new Pair(placeable, null));
                            }
                        }
                        // RowContent receives the measured indicators, the measured items,
                        // sizeMode, widest, the constraints and count for the placement step.
                        return LayoutResults.layout(measureScope, totalExtent, tallest, new RowContent(list3, list1, sizeMode, widest, constraintsValue, count));
                    }
                }
                CoroutineErrors.missingBranch();
                return null;
            }
        }
        // An empty first pass yields no widest or tallest, so no layout is built.
        CoroutineErrors.missingBranch();
        return null;
    }
}
