package unnamed

/**
 * A captured simple type.
 *
 * @property typeProjection the type projection this captured type is built for.
 * @property constructor the captured type constructor.
 * @property delegate the optional delegate type; it is refined together with the constructor.
 * @property attributes the attributes of this type.
 *
 * @see CapturedTypeConstructor
 */
class CapturedSimpleType(
    val typeProjection: TypeProjection,
    override val constructor: CapturedTypeConstructor,
    val delegate: ModifierNodeBase?,
    override val attributes: TypeAttributes = TypeAttributes.DEFAULT,
    override val isMarkedNullable: Boolean = false,
    private val isStable: Boolean = false,
) : SimpleType(), CapturedTypeMarker {
    /**
     * A captured type never has type arguments.
     */
    override val arguments: List<TypeProjection>
        get() = emptyList()

    /**
     * The getter builds a new scope on every read.
     */
    public override val memberScope: MemberScope
        get() = MemberScopes.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true)

    /**
     * Constructs a new captured type with a fresh [CapturedTypeConstructor].
     *
     * @param typeProjection the type projection.
     * @param delegate the optional delegate type.
     * @param typeParameterDescriptor the element the captured type constructor is created for.
     * @param declarationContainer the scope information passed to the captured type constructor.
     */
    constructor(
        typeProjection: TypeProjection,
        delegate: ModifierNodeBase?,
        typeParameterDescriptor: TypedElement,
        declarationContainer: ScopeInfo,
    ) : this(
        typeProjection,
        CapturedTypeConstructor(
            typeElement = typeParameterDescriptor,
            scopeInfo = declarationContainer
        ),
        delegate,
    )

    override fun refine(kotlinTypeRefiner: ResultAdapter): CapturedSimpleType {
        // The refined constructor keeps the root constructor in original. original ?:
        // typeConstructor means repeated refinements all point to the first constructor, never to
        // each other. The supplier is wrapped only when the source constructor has one.
        val typeConstructor = constructor
        // The refined constructor keeps a link to the original one.
        val refinedTypeConstructor = CapturedTypeConstructor(
            typeConstructor.typeElement.refine(kotlinTypeRefiner),
            if (typeConstructor.supplier != null) RefinedSupplier(typeConstructor, kotlinTypeRefiner) else null,
            typeConstructor.original ?: typeConstructor,
            typeConstructor.scopeInfo,
        )
        // The refined copy is never marked stable.
        return CapturedSimpleType(
            typeProjection,
            refinedTypeConstructor,
            delegate?.let { kotlinTypeRefiner.mapResult(it).unwrap() },
            attributes,
            isMarkedNullable,
            isStable = false,
        )
    }

    /**
     * Changing nullability resets isStable to false.
     */
    override fun markNullable(isNullable: Boolean): ModifierNodeBase {
        return CapturedSimpleType(typeProjection, constructor, delegate, attributes, isNullable, false)
    }

    override fun markNullableSimple(isNullable: Boolean): SimpleType {
        return CapturedSimpleType(typeProjection, constructor, delegate, attributes, isNullable, false)
    }

    /**
     * Unlike the nullability and refine copies, this copy keeps isStable.
     */
    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType {
        return CapturedSimpleType(
            this.typeProjection,
            this.constructor,
            this.delegate,
            newAttributes,
            this.isMarkedNullable,
            this.isStable
        )
    }

    /**
     * Substitution refinement is the same as refine.
     */
    override fun refineSubstitution(kotlinTypeRefiner: ResultAdapter): KotlinType {
        return refine(kotlinTypeRefiner)
    }
}
