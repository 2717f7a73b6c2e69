/*
 * Turns an annotation instance into a list of AnnotationArgument values, one per method declared
 * by its annotation type, by invoking each method reflectively. Instances compare by identity of
 * the wrapped annotation, so two wrappers over equal but distinct annotations are not equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AnnotationArguments extends AbstractLbaHandler implements AnnotationSource {
    public final Annotation annotation;

    public AnnotationArguments(Annotation annotation) {
        annotation.getClass();
        this.annotation = annotation;
    }

    public final ArrayList arguments() {
        try {
            Annotation annotation = this.annotation;
            // getDeclaredMethods returns methods in no particular order, so the list order is not
            // fixed.
            Method[] declaredMethods = IoUtilsKt.javaClassOf(IoUtilsKt.annotationClass(annotation)).getDeclaredMethods();
            declaredMethods.getClass();
            ArrayList list = new ArrayList(declaredMethods.length);
            for (Method method : declaredMethods) {
                AnnotationArgument.Factory factory = AnnotationArgument.FACTORY;
                // Annotation members take no arguments; a null result would fail at the getClass()
                // null check.
                Object invoke = method.invoke(annotation, null);
                invoke.getClass();
                owc name = owc.e(method.getName());
                factory.getClass();
                list.add(AnnotationArgument.Factory.create(name, invoke));
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnnotationArguments) {
            Annotation annotation = ((AnnotationArguments) obj).annotation;
            if (this.annotation == annotation) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Identity hash matches the reference comparison in equals.
        return System.identityHashCode(this.annotation);
    }

    @Override
    public final String toString() {
        Class<AnnotationArguments> c = AnnotationArguments.class;
        StringBuilder builder = new StringBuilder();
        // The text is whatever appendName writes for this class, followed by ": " and the
        // annotation's own toString.
        Exceptions2.appendName(c, builder, ": ");
        return builder.append(this.annotation).toString();
    }

    // Rethrows checked exceptions from reflective calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
