/*
 * Reads a preference by key, returning the supplied default when the stored value is absent or
 * null.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public abstract class SettingsUtils {
  public static final Object getValueOrDefault(
          MutablePreferences mutablePreferences, PreferenceKeys.Key key, Serializable defaultValue) {
    Object obj;
    Object value = mutablePreferences.preferences.get(key);
    if (value instanceof byte[]) {
      byte[] bArr = (byte[]) value;
      // Byte arrays are copied so callers cannot alter the stored array.
      obj = Arrays.copyOf(bArr, bArr.length);
    } else {
      obj = value;
    }

    if (obj == null) {
      return defaultValue;
    } else {
      return obj;
    }
  }
}
