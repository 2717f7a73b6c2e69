/*
 * Holds per-view maps from string keys to float arrays and reads back the first element, returning
 * NaN when the view, key or array is missing or the array is empty.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public class ViewFloatStore {
    /**
     * Callers fill this map directly because the class has no setter.
     */
    public final HashMap<View, HashMap<String, float[]>> viewFloats = new HashMap<>();

    public final float getFloat(View view, String key) {
        if (viewFloats.containsKey(view)) {
            HashMap<String, float[]> floats = viewFloats.get(view);
            if (floats == null || !floats.containsKey(key)) {
                return Float.NaN;
            }
            float[] values = floats.get(key);
            if (values != null && values.length > 0) {
                return values[0];
            }
        } else {
            return Float.NaN;
        }
        // Reached when the stored array is null or has length zero.
        return Float.NaN;
    }
}
