/*
 * Converts a JSON element into a value of the requested type, using the given deserialization
 * context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueConverter {
    Object convert(JsonElement json, Type typeOfT, JsonDeserializationContext context);
}
