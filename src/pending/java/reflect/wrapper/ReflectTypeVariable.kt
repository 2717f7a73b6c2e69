/*
 * Wraps a java.lang.reflect.TypeVariable as an annotation owner, reading only annotations declared
 * directly on the variable, and bases identity on the wrapped variable.
 */
package reflect.wrapper

import reflect.model.AnnotationOwnerModel
import reflect.names.PackageFqName
import reflect.util.findReflectAnnotation
import reflect.util.toReflectAnnotations
import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

internal class ReflectTypeVariable(val typeVariable: TypeVariable<*>) : ReflectElement(), AnnotationOwnerModel {
    /**
     * The list is rebuilt on every access. If the variable is not an AnnotatedElement, the result
     * is an empty list, and findAnnotation gives null the same way.
     */
    override val annotations: Collection<ReflectAnnotation>
        get() = (typeVariable as? AnnotatedElement)?.declaredAnnotations?.toReflectAnnotations()
            ?: emptyList()

    override fun findAnnotation(fqName: PackageFqName): ReflectAnnotation? =
        (typeVariable as? AnnotatedElement)?.declaredAnnotations?.findReflectAnnotation(fqName)

    /**
     * Equality uses the TypeVariable's own equals, so separate wrappers of the same declared
     * variable compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is ReflectTypeVariable && typeVariable == other.typeVariable

    override fun hashCode(): Int = typeVariable.hashCode()

    override fun toString(): String = "${javaClass.name}: $typeVariable"
}
