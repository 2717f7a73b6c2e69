/*
 * Describes a value parameter by its wrapped type, raw annotation array, optional name and vararg
 * flag, and answers annotation queries straight from that array.
 */
package reflect.wrapper

import reflect.model.AnnotationOwnerModel
import reflect.names.PackageFqName
import reflect.names.SimpleName
import reflect.util.findReflectAnnotation
import reflect.util.toReflectAnnotations

internal class ReflectValueParameter(
    val type: ReflectAnnotatedBase,
    val reflectAnnotations: Array<out Annotation>,
    val name: String?,
    val isVararg: Boolean,
) : ReflectElement(), AnnotationOwnerModel {
    /**
     * Converted on every access, not cached.
     */
    override val annotations: Collection<ReflectAnnotation>
        get() = reflectAnnotations.toReflectAnnotations()

    override fun findAnnotation(fqName: PackageFqName): ReflectAnnotation? =
        reflectAnnotations.findReflectAnnotation(fqName)

    /**
     * A null name appears as the text null, and a vararg parameter gets a "vararg " prefix before
     * the name.
     */
    override fun toString(): String =
        "${javaClass.name}: ${if (isVararg) "vararg " else ""}${name?.let { SimpleName.identifier(it) }}: $type"
}
