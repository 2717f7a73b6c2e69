package unnamed;

import android.view.View;

import java.util.HashMap;

public class ViewFloatStore {
    public final HashMap<View, HashMap<String, float[]>> viewFloats = new HashMap<>();

    /**
     * Returns the first value stored for the view and key; NaN if either is missing or the array
     * is empty.
     */
    public final float getFloat(View view, String str) {
        if (viewFloats.containsKey(view)) {
            HashMap<String, float[]> hashMap = viewFloats.get(view);
            if (hashMap == null || !hashMap.containsKey(str)) {
                return Float.NaN;
            }
            float[] fArr = hashMap.get(str);
            if (fArr != null && fArr.length > 0) {
                return fArr[0];
            }
        } else {
            return Float.NaN;
        }
        return Float.NaN;
    }
}
