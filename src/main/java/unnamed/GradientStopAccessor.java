/*
 * Adapts a gradient stop list to a Function over integer indexes: mode 0 returns the existing stop
 * at that index, and any other mode inserts a new stop there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;

public final class GradientStopAccessor implements Function {
    public final int mode;
    public final CTGradientStopListImpl gradientStops;

    public GradientStopAccessor(CTGradientStopListImpl gradientStops, int mode) {
        this.mode = mode;
        this.gradientStops = gradientStops;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must be an Integer; null or any other type fails here.
        int index = (Integer) value;
        switch (mode) {
            case 0:
                return this.gradientStops.getGsArray(index);
            default:
                return this.gradientStops.insertNewGs(index);
        }

    }
}
