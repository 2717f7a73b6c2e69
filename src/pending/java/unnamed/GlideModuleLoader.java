package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public final class GlideModuleLoader {
    public final Context context;

    public GlideModuleLoader(Context context) {
        this.context = context;
    }

    public static void throwInstantiationError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException(Exceptions2.describeClass(clazz, "Unable to instantiate GlideModule implementation for "), e);
    }

    /**
     * Loads className through its no-argument constructor; a missing class becomes
     * IllegalArgumentException and any constructor failure a RuntimeException naming the class.
     */
    public static void instantiateModule(String className) {
        Object object;
        try {
            Class<?> clazz = Class.forName(className);
            try {
                object = clazz.getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                    | InvocationTargetException exception) {
                throwInstantiationError(clazz, exception);
                // Unreachable: the call above always throws, and this ends the branch so object is
                // definitely assigned below.
                throw null;
            }
            throw new RuntimeException(CharSequences.withPrefix(object, "Expected instanceof GlideModule, but found: "));
        } catch (ClassNotFoundException classNotFoundException) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", classNotFoundException);
        }
    }


}
