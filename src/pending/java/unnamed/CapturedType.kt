/*
 * Represents a captured type that wraps a typed element. It reports no type arguments and uses a
 * captured-type member scope. Each modifier (attributes, nullability, refinement) builds a new
 * instance and copies the other fields, so an instance never changes after construction. The two
 * nullability methods return the same instance when the flag already matches.
 */
package unnamed

public class CapturedType(
    private val typeProjection: TypedElement,
    private val constructorRef: TypeConstructor = CapturedTypeConstructor(typeProjection),
    private val isMarkedNullable: Boolean = false,
    private val attributes: TypeAttributes = TypeAttributes.Empty
) : SimpleType(), TypeMarker {

    override fun getArguments(): List<TypeProjection> = emptyList()
    override fun getAttributes(): TypeAttributes = attributes
    override fun getConstructor(): TypeConstructorBase = constructorRef
    override fun isMarkedNullable(): Boolean = isMarkedNullable

    override fun getMemberScope(): MemberScope = MemberScopes.create(
        MemberScopeKind.CAPTURED_TYPE_SCOPE, true
    )

    override fun withAttributes(newAttributes: TypeAttributes): SimpleType =
        CapturedType(typeProjection, constructorRef, isMarkedNullable, newAttributes)

    /**
     * Only the nullable flag differs in the copy. Asking for the current value returns this
     * without allocating.
     */
    override fun withNullabilityOverride(newNullability: Boolean): SimpleType =
        if (newNullability == isMarkedNullable) this
        else CapturedType(typeProjection, constructorRef, newNullability, attributes)

    override fun withNullability(newNullability: Boolean): ModifierNodeBase =
        if (newNullability == isMarkedNullable) this
        else CapturedType(typeProjection, constructorRef, newNullability, attributes)

    /**
     * Refinement changes only the wrapped element. The constructor, nullability and attributes
     * carry over unchanged, so the kept constructor is still the one built from the element before
     * refinement.
     */
    override fun refineType(kotlinTypeRefiner: ErrorContext2): KotlinType {
        val refinedProjection = typeProjection.withScope(kotlinTypeRefiner)
        return CapturedType(refinedProjection, constructorRef, isMarkedNullable, attributes)
    }

    override fun refine(kotlinTypeRefiner: ErrorContext2): ModifierNodeBase {
        val refinedProjection = typeProjection.withScope(kotlinTypeRefiner)
        return CapturedType(refinedProjection, constructorRef, isMarkedNullable, attributes)
    }

    /**
     * For example, a nullable capture of element E prints as Captured(E)?, and a non-null one
     * prints without the question mark.
     */
    override fun toString(): String {
        return "Captured($typeProjection)" + if (isMarkedNullable) "?" else ""
    }
}
