/*
 * Immutable settings that describe how a Java type is being mapped: its usage, flexibility, raw
 * flag, annotation-parameter flag, visited type parameters and a default type. Changes go through
 * copy, which keeps the usage and annotation-parameter flag of the receiver. Equality and hashing
 * leave out the visited type parameters.
 */
package app.types

import descriptors.TypeParameter
import typesystem.KotlinType
import typesystem.TypeUsage

internal class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameter>? = null,
    val defaultType: KotlinType? = null,
) {

    /**
     * howThisTypeIsUsed and isForAnnotationParameter cannot be changed here and always come from
     * this instance.
     */
    fun copy(
        flexibility: Flexibility = this.flexibility,
        isRaw: Boolean = this.isRaw,
        visitedTypeParameters: Set<TypeParameter>? = this.visitedTypeParameters,
        defaultType: KotlinType? = this.defaultType,
    ): JavaTypeAttributes =
        JavaTypeAttributes(
            howThisTypeIsUsed,
            flexibility,
            isRaw,
            this.isForAnnotationParameter,
            visitedTypeParameters,
            defaultType,
        )

    fun withFlexibility(
        flexibility: Flexibility,
    ): JavaTypeAttributes =
        copy(
            flexibility = flexibility,
        )

    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) {
            return false
        }
        // visitedTypeParameters is not compared, so instances differing only in it are equal.
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Each step computes 31 * result + result, that is 32 * result, plus the next field's
        // hash. With a null defaultType, this first step yields just howThisTypeIsUsed.hashCode().
        // Only fields compared in equals are used, so equal instances hash equally.
        result = 31 * result + result + howThisTypeIsUsed.hashCode()
        result = 31 * result + result + flexibility.hashCode()
        result = 31 * result + result + (if (isRaw) 1 else 0)
        result = 31 * result + result + (if (isForAnnotationParameter) 1 else 0)
        return result
    }

    /**
     * Unlike equals, the string includes visitedTypeParameters.
     */
    override fun toString(): String {
        return "JavaTypeAttributes(" +
            "howThisTypeIsUsed=$howThisTypeIsUsed, " +
            "flexibility=$flexibility, " +
            "isRaw=$isRaw, " +
            "isForAnnotationParameter=$isForAnnotationParameter, " +
            "visitedTypeParameters=$visitedTypeParameters, " +
            "defaultType=$defaultType" +
            ")"
    }
}
