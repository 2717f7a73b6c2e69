/*
 * Decides for each raw type whether serialization or deserialization is excluded. When either one
 * is, it returns an adapter built from both flags; otherwise it returns null. Both exclusion lists
 * are the same shared empty list. With empty lists, only the anonymous or local class rule can
 * exclude a type, and only for deserialization.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ClassExcluder implements SessionFactory2, Cloneable {

    public static final ClassExcluder INSTANCE = new ClassExcluder();
    public final List serializeExclusions = Collections.EMPTY_LIST;
    public final List deserializeExclusions = serializeExclusions;

    /**
     * Enum types skip the class-kind test, because an enum constant with a body is compiled as an
     * anonymous class and would otherwise be excluded.
     */
    public final boolean isExcluded(boolean serialize, Class raw) {
        if (!serialize && !Enum.class.isAssignableFrom(raw)) {
            ReflectionSupport.Accessor accessor = ReflectionSupport.ACCESSOR;
            // anonymous and non-static local classes
            if (!Modifier.isStatic(raw.getModifiers()) && (raw.isAnonymousClass() || raw.isLocalClass())) {
                return true;
            }
        }
        Iterator it = (serialize ? serializeExclusions : deserializeExclusions).iterator();
        if (!it.hasNext()) {
            return false;
        }
        throw Exceptions2.elementError(it);
    }

    @Override
    public ValueAdapter createSession(at8 gson, g8j typeToken) {
        Class rawType = typeToken.a;
        // Both directions are evaluated up front so the adapter knows which side to block; a null
        // result means this type is left alone.
        boolean isSer = isExcluded(true, rawType);
        boolean isDeser = isExcluded(false, rawType);
        if (isSer || isDeser) {
            return new ExcludingAdapter(this, isDeser, isSer, gson, typeToken);
        }
        return null;
    }

    @Override
    public Object clone() {
        try {
            return (ClassExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorLogger.fail(e);
            return null;
        }
    }
}
