/*
 * Navigation argument type for long values. parseValue turns a string into a Long, get and put
 * move the value in and out of a Bundle, and getTypeName reports "long".
 */
package unnamed;

import android.os.Bundle;

import kotlin.text.CharsKt;

public final class LongArgument extends NavArgumentType {
    public LongArgument() {
        super(false);
    }

    @Override
    public final Object parseValue(String value) {
        String trimmed;
        // If the check against "L" passes, trimmed is what SubstringHelper.dropEnd returns for
        // value; otherwise trimmed is value unchanged.
        if (kotlin.text.e.i(value, "L", false)) {
            trimmed = SubstringHelper.dropEnd(1, 0, value);
        } else {
            trimmed = value;
        }
        // The "0x" check looks at the original value. When it passes, the first two characters are
        // removed and the rest is parsed in base 16; for example, a trimmed "0x1F" gives 31.
        return kotlin.text.e.o(value, "0x", false) ? Long.parseLong(trimmed.substring(2), CharsKt.checkRadix(16))
                : Long.parseLong(trimmed);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        return BundleValues.read(bundle, str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        // obj must be a Number; any other type throws ClassCastException.
        long longValue = ((Number) obj).longValue();
        bundle.putLong(str, longValue);
    }

    @Override
    public final String getTypeName() {
        return "long";
    }
}
