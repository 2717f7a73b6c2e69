/*
 * Maps a Java Class to a type built from its resolved Kotlin class reference. EmptyItems is passed
 * for both list arguments and false for the flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClassMapper extends AbstractLambda implements Function1 {
    public static final ClassMapper INSTANCE = new ClassMapper();

    public ClassMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Class javaClass = (Class) obj;
        // Null check: a null class throws NullPointerException before resolution.
        javaClass.getClass();
        KotlinClassRef kotlinClass = ServiceRegistry.resolve(javaClass);
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        return TypeFactory.createType(kotlinClass, emptyItems, false, emptyItems);
    }
}
