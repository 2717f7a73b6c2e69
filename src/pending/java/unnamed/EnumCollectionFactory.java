/*
 * Builds an empty EnumSet or EnumMap for a parameterized type, taking the enum class from the
 * first type argument and failing with JsonIoException when that argument cannot be used.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    public final Object construct() {
        int kind = this.kind;
        Type type = this.type;
        // kind 0 builds an EnumSet; any other kind builds an EnumMap.
        switch (kind) {
            case 0:
                if (type instanceof ParameterizedType) {
                    // For EnumSet<Color> the first argument is Color.class, so the result is
                    // EnumSet.noneOf(Color.class).
                    Type actualTypeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A wildcard or type variable is not a Class, so it throws; a raw EnumSet type
                    // already failed the ParameterizedType check above.
                    if (actualTypeArgument instanceof Class) {
                        return EnumSet.noneOf((Class) actualTypeArgument);
                    }
                    throw new JsonIoException("Invalid EnumSet type: " + String.valueOf(type));
                }
                throw new JsonIoException("Invalid EnumSet type: " + String.valueOf(type));
            default:
                if (type instanceof ParameterizedType) {
                    Type actualTypeArgument2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (actualTypeArgument2 instanceof Class) {
                        return new EnumMap((Class) actualTypeArgument2);
                    }
                    throw new JsonIoException("Invalid EnumMap type: " + String.valueOf(type));
                }
                throw new JsonIoException("Invalid EnumMap type: " + String.valueOf(type));
        }
    }
}
