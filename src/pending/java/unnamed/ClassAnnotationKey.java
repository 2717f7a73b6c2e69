/*
 * Pairs an annotation type with a target class to form a lookup key; equals, hashCode and toString
 * all use both fields, and DefaultAnnotation marks a key that carries no qualifying annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ClassAnnotationKey
{
    public final Class annotationType;
    public final Class targetClass;
    
    public ClassAnnotationKey(final Class<? extends Annotation> annotationType, final Class<Object> targetClass) {
        this.annotationType = annotationType;
        this.targetClass = targetClass;
    }
    
    /**
     * Builds the unqualified key for a class, e.g. forClass(String.class) prints as
     * java.lang.String.
     */
    public static ClassAnnotationKey forClass(final Class clazz) {
        return new ClassAnnotationKey(DefaultAnnotation.class, clazz);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Requires exactly the same runtime class, so an instance of a subclass never equals a
        // ClassAnnotationKey.
        return o == this || (o != null && ClassAnnotationKey.class == o.getClass() && this.targetClass.equals(((ClassAnnotationKey)o).targetClass) && this.annotationType.equals(((ClassAnnotationKey)o).annotationType));
    }
    
    @Override
    public final int hashCode() {
        // Combines both hashes as annotation + 31 * target, using the same two fields that equals
        // compares.
        return this.annotationType.hashCode() + this.targetClass.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final Class targetClass = this.targetClass;
        final Class annotationType = this.annotationType;
        if (annotationType == DefaultAnnotation.class) {
            return targetClass.getName();
        }
        return "@" + annotationType.getName() + " " + targetClass.getName();
    }
}
