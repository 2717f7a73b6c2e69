/*
 * Encodes a primitive value into a JsonValueWriter, with kind chosen at construction. Kind 0
 * writes a String and every other kind writes a boolean.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // A wrong value type throws ClassCastException, and in the boolean branch a null value
        // throws on unboxing.
        switch (this.kind) {
            case 0:
                {
                    String token = (String) value;
                    JsonValueWriter objectEncoder = (JsonValueWriter) writer;
                    DefaultEncoder fallback = JsonEncoderDefaults.DEFAULT_ENCODER;
                    objectEncoder.add(token);
                    return;
                }
            default:
                {
                    // Reached for any kind other than 0, negatives included.
                    Boolean value2 = (Boolean) value;
                    JsonValueWriter objectEncoder2 = (JsonValueWriter) writer;
                    DefaultEncoder fallback = JsonEncoderDefaults.DEFAULT_ENCODER;
                    objectEncoder2.add(value2.booleanValue());
                    return;
                }
        }
    }
}
