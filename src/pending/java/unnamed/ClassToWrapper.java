/*
 * Singleton one-argument Kotlin function that casts its input to Class and wraps it in a new
 * ClassWrapper, and null input fails at the getClass check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClassToWrapper extends AbstractLambda implements Function1 {
    public static final ClassToWrapper INSTANCE = new ClassToWrapper();

    public ClassToWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Class clz = (Class) obj;
        clz.getClass();
        return new ClassWrapper(clz);
    }
}
