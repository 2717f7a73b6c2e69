/*
 * Wraps a simple type so that it reads as "inner & Any", and its isMarkedNullable is always false.
 * create returns an existing wrapper unchanged. Otherwise it wraps only type parameters, captured
 * types or flexible types that pass a check chosen by their kind, storing the inner type made
 * not-null, and it returns null for everything else. Attribute refinement and inner replacement
 * rebuild the wrapper with the same nullable flag, while refineType passes that flag to
 * markNullability.
 */
package unnamed

class AnyIntersectionType private constructor(override val inner: SimpleType, val nullable: Boolean) : SimpleTypeWrapper(), TypeParameterAware, TypeWithNullability {

    override fun withNullability(newNullability: Boolean): SimpleType =
        if (newNullability)
            inner.withNullability(true)
        else
            this

    override fun refineAttributes(newAttributes: TypeAttributes): SimpleType {
        return AnyIntersectionType(inner.refineAttributes(newAttributes), nullable)
    }

    override fun refineType(kotlinTypeRefiner: KotlinType): ModifierNodeBase {
        return markNullability(kotlinTypeRefiner.unwrap(), nullable)
    }

    override fun replaceInner(newInner: SimpleType): SimpleTypeWrapper {
        return AnyIntersectionType(newInner, nullable)
    }

    override val isMarkedNullable: Boolean
        get() = false

    override fun toString(): String = "$inner & Any"

    companion object {
        fun create(type: ModifierNodeBase, considerMarkedNullable: Boolean): AnyIntersectionType? {
            if (type is AnyIntersectionType) {
                return type
            }

            val constructor = type.getConstructor()
            // Both parts must hold; for example, a flexible type that contains no type parameter
            // yields null.
            val isNonDefinitelyNotNull =
                ((constructor.declaration is TypeParameterDescriptor) || (type is CapturedSimpleType) || (type is FlexibleType)) &&
                if (type is FlexibleType) {
                    TypeUtils.containsTypeParameter(type)
                } else {
                    val kotlinType = type
                    val declaration = kotlinType.getConstructor().declaration as? ClassDescriptor
                    if (declaration != null && !declaration.isComplete) {
                        true
                    } else if (considerMarkedNullable && (kotlinType.getConstructor().declaration is TypeParameterDescriptor)) {
                        TypeUtils.containsTypeParameter(kotlinType)
                    } else {
                        NullabilityChecker.isNullable(kotlinType)
                    }
                }

            return if (isNonDefinitelyNotNull) {
                if (type is FlexibleTypeImpl) {
                    assert(type.lowerBound.getConstructor() == type.upperBound.getConstructor())
                }
                AnyIntersectionType(DatabaseHelper.toSimpleType(type).withNullability(false), considerMarkedNullable)
            } else {
                null
            }
        }
    }

    override fun hasTypeParameterInner(): Boolean {
        return (this.inner.getConstructor().declaration) is TypeParameterDescriptor
    }
}
