/*
 * Contract for decoding a raw value toward an expected type within a context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueDecoder {

    DecodedValue decode(Object value, Type expectedType, DecodeContext context);
}
