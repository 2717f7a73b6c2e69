/*
 * Gives reflection-backed type models a shared annotation lookup, and an identity based only on
 * the wrapped java.lang.reflect.Type.
 */
package reflect.wrapper

import reflect.model.TypeModel
import reflect.names.PackageFqName
import java.lang.reflect.Type

internal abstract class ReflectAnnotatedBase : TypeModel {

    override fun findAnnotation(fqName: PackageFqName): ReflectAnnotation? {
        // Each element is cast to ReflectAnnotation, and its annotation class's name, obtained
        // through classId, is compared with fqName. The first match wins, and no match gives null.
        return annotations.firstOrNull {
            (it as ReflectAnnotation).annotation
                .annotationClass
                .java
                .classId
                .toFqName() == fqName
        } as ReflectAnnotation?
    }

    abstract val reflectType: Type

    /**
     * Equality ignores the subclass, so two wrappers of different kinds over the same Type are
     * equal. These members are final, so subclasses cannot break that rule.
     */
    final override fun equals(other: Any?): Boolean =
        other is ReflectAnnotatedBase && reflectType == other.reflectType

    final override fun hashCode(): Int = reflectType.hashCode()

    final override fun toString(): String = "${javaClass.name}: $reflectType"
}
