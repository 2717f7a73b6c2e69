/*
 * Float handler for Android Bundle values: it reads through BundleValues, parses text with
 * Float.parseFloat and writes with putFloat under the given key.
 */
package unnamed;

import android.os.Bundle;

public final class FloatBundleType extends BundleValueType {
    public FloatBundleType() {
        super(false);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        return BundleValues.readFloat(bundle, key);
    }

    @Override
    public final String getName() {
        return "float";
    }

    @Override
    public final Object parseValue(String value) {
        value.getClass();
        // Text that is not a float throws NumberFormatException.
        return Float.valueOf(Float.parseFloat(value));
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        // Any Number is accepted and narrowed to float, and anything else throws
        // ClassCastException.
        float floatValue = ((Number) value).floatValue();
        key.getClass();
        bundle.putFloat(key, floatValue);
    }
}
