package unnamed;

import android.content.Context;

import com.bumptech.glide.module.GlideModule;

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
     * Loads className through its no-argument constructor and returns it as a GlideModule; a missing
     * class becomes IllegalArgumentException, any constructor failure a RuntimeException naming the
     * class, and an instance that is no GlideModule a RuntimeException.
     */
    public static GlideModule instantiateModule(String className) {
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
            if (!(object instanceof GlideModule)) {
                throw new RuntimeException(CharSequences.withPrefix(object, "Expected instanceof GlideModule, but found: "));
            }
            return (GlideModule) object;
        } catch (ClassNotFoundException classNotFoundException) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", classNotFoundException);
        }
    }


}
