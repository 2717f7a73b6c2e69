/*
 * Reads typed settings from a key-value source that subclasses supply through getRaw, coercing raw
 * values to String, long or boolean. When a coercion fails, a warning prefixed with sourceName
 * goes to AdLog.INSTANCE and a default is returned, so callers never get an exception for a bad
 * value.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class ConfigReader {
    public final String sourceName;

    public ConfigReader(String sourceName) {
        // A null sourceName throws NullPointerException here, so every warning prefix carries a
        // real name.
        sourceName.getClass();
        this.sourceName = sourceName;
    }

    public abstract Object getRaw(String key);

    /**
     * A String is returned unchanged, and a number or boolean becomes its toString text, so 3
     * gives "3". A missing key gives "" silently, while any other type logs a warning and also
     * gives "".
     */
    public final String getClickOpenMode() {
        Object raw = getRaw("clickOpenMode");
        if (raw instanceof String) {
            return (String) raw;
        }
        if (raw instanceof Number) {
            return raw.toString();
        }
        if (raw instanceof Boolean) {
            return raw.toString();
        }
        if (raw == null) {
            return "";
        }
        String message = "[" + this.sourceName + "] Cannot coerce '" + raw + "' for key 'clickOpenMode' to String, using default ''";
        AdLog.INSTANCE.warn(message);
        return "";
    }

    /**
     * A missing key returns defaultValue without logging. Long and Integer convert exactly. Double
     * and Float truncate toward zero, so 2.9 gives 2, NaN gives 0 and 1e20 gives Long.MAX_VALUE.
     * Other values go to StringsKt.toLongOrNull as text, and a null result logs and returns defaultValue.
     */
    public final long getLong(long defaultValue, String key) {
        Object raw = getRaw(key);
        if (raw == null) {
            return defaultValue;
        }
        if (raw instanceof Long) {
            return ((Number) raw).longValue();
        }
        if (raw instanceof Integer) {
            return ((Number) raw).intValue();
        }
        if (raw instanceof Double) {
            return (long) ((Number) raw).doubleValue();
        }
        if (raw instanceof Float) {
            return (long) ((Number) raw).floatValue();
        }
        Long parsed = StringsKt.toLongOrNull(raw.toString());
        if (parsed != null) {
            return parsed.longValue();
        }
        String message = "[" + this.sourceName + "] Cannot coerce '" + raw + "' for key '" + key + "' to Long, using default " + defaultValue;
        AdLog.INSTANCE.warn(message);
        return defaultValue;
    }

    /**
     * A Boolean is returned as is. Other values are compared by their text lowercased with
     * Locale.ROOT, so "TRUE" gives true and "False" gives false without a warning. A missing key
     * gives false silently, while text such as "yes" logs a warning and gives false.
     */
    public final boolean getBoolean(String key) {
        Object raw = getRaw(key);
        if (raw != null) {
            if (raw instanceof Boolean) {
                return (Boolean) raw;
            }
            String lower = raw.toString().toLowerCase(Locale.ROOT);
            lower.getClass();
            if (lower.equals("true")) {
                return true;
            }
            String lower2 = raw.toString().toLowerCase(Locale.ROOT);
            lower2.getClass();
            if (!lower2.equals("false")) {
                String message = "[" + this.sourceName + "] Cannot coerce '" + raw + "' for key '" + key + "' to Boolean, using default false";
                AdLog.INSTANCE.warn(message);
                return false;
            }
        }
        return false;
    }
}
