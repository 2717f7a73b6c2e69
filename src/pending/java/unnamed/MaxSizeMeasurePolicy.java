/*
 * Measures every child with the same constraints and sizes the layout to the largest child width
 * and the largest child height, keeping the placeables in order for the placement step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements PopupPositionProvider {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final ViewportDescriptor measure(MeasureScope measureScope, List measurableList, long constraints) {
        ArrayList destination = new ArrayList<>(measurableList.size());
        int size = measurableList.size();
        int maxWidth = 0;
        int maxHeight = 0;

        for (int index = 0; index < size; ++index) {
            Measurable measurable = (Measurable) measurableList.get(index);
            Placeable placeable = measurable.measure(constraints);
            // The two maxima are tracked separately, so children of 40x10 and 20x30 give a 40x30
            // layout, and an empty list gives 0x0.
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            destination.add(placeable);
        }

        return MeasureScope.layout(measureScope, maxWidth, maxHeight, new MessagesAction(5, destination));
    }
}
