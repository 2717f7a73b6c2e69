/*
 * Writes enum constants as lowercase JSON strings and reads them back by uppercasing the string
 * and looking it up by name in the target enum class.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Objects;

public final class LowercaseEnumAdapter implements ValueDecoder, ValueConverter {
    @Override
    public final JsonValue decode(Object value, Type typeOfSrc, SerializationContext context) {
        Enum enumValue = (Enum)value;
        if (enumValue == null)
            return JsonNullValue.INSTANCE;

        String string = enumValue.name();
        // Locale.ROOT keeps the case mapping the same under every default locale, so letters such
        // as i do not change under a Turkish locale.
        String string2 = string.toLowerCase(Locale.ROOT);
        return new JsonPrimitiveValue(Objects.requireNonNull(string2));
    }

    @Override
    public final Object convert(JsonValue json, Type type, DeserializationContext context) {
        // Null or JSON null becomes null, and anything other than a string primitive is rejected
        // with JsonParseFailure.
        if ((json == null) || (json instanceof JsonNullValue))
            return null;
        else if (!(json instanceof JsonPrimitiveValue) || !(json.getAsPrimitive().value instanceof String))
            throw new JsonParseFailure("Expecting a String JsonPrimitive, getting " + json);

        try {
            // The class is loaded from the type's name, so a name that cannot be loaded becomes
            // JsonParseFailure.
            Class<?> clz = Class.forName(type.getTypeName());
            String string = json.getAsString();
            string = string.toUpperCase(Locale.ROOT);
            // An unknown name makes valueOf throw IllegalArgumentException, which is printed and
            // returned as null. A constant that is not all uppercase, such as Foo, therefore reads
            // back as null.
            return Enum.valueOf((Class<Enum>)clz, string);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            throw new JsonParseFailure(e);
        }
    }
}
