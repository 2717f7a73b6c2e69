/*
 * Wraps an object and uses RecordComponentReflection to find two reflective getters for it, one
 * for its accessor and one for its type. Each getter is invoked on the object, and the result is
 * either cast to Method or wrapped in a ReflectClassType. Reflection failures leave unchecked.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class AccessorProperty extends ReflectMember {
    public final Object target;

    public AccessorProperty(Object target) {
        // getClass() here only forces a NullPointerException on a null target.
        target.getClass();
        this.target = target;
    }

    @Override
    public final Member getMember() {
        try {
            RecordComponentReflection.INSTANCE.getClass();
            Object target = this.target;
            target.getClass();
            Method accessor = RecordComponentReflection.methodsFor(target).getAccessorMethod;
            Method method = null;
            if (accessor != null) {
                // A null result fails at the getClass() call below with NullPointerException, so
                // the NoSuchMethodError only reports a missing getter.
                Object invoke = accessor.invoke(target, null);
                invoke.getClass();
                method = (Method) invoke;
            }
            if (method == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return method;
        } catch (Throwable thrown) {
            // Everything, including the NoSuchMethodError above, leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final TypeModel getType() {
        try {
            RecordComponentReflection.INSTANCE.getClass();
            Object target = this.target;
            target.getClass();
            Method typeGetter = RecordComponentReflection.methodsFor(target).getTypeMethod;
            Class cls = null;
            if (typeGetter != null) {
                Object invoke = typeGetter.invoke(target, null);
                invoke.getClass();
                cls = (Class) invoke;
            }
            if (cls == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            return new ReflectClassType(cls);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
