/*
 * Reads one value from an Android JsonReader and returns it as an object.
 */
package codec.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
  Object read(JsonReader reader) throws IOException;
}
