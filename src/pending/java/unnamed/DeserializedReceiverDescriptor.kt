/*
 * A deserialized member descriptor that keeps its annotations, visibility, receiver, source
 * element and contracts from the constructor. It reports false for its suspend, external, inline
 * and synthetic flags. Both copy entry points go through createCopy. That method builds a new
 * instance with the given container, original, modality, name and source, reuses this descriptor's
 * other data, and carries over copyState.
 */
package unnamed

class DeserializedReceiverDescriptor(
    containingDeclaration: DeclarationContainer,
    original: MemberDescriptor?,
    other: Modality,
    isExternal: Boolean,
    name: MemberName,
    override val annotations: AnnotationData,
    override val visibilityInfo: VisibilityInfo,
    override val extensionReceiverInfo: ReceiverInfo,
    val sourceElement: SourceInfo,
    override val contracts: ContractInfo?,
    source: SourceMarker? = null
) : DescriptorImpl(
    containingDeclaration,
    original,
    other,
    isExternal,
    name,
    source ?: SourceMarker.NONE
), DeserializedDescriptor {

    /**
     * These overrides return false for every instance, whatever isExternal value was passed to the
     * constructor.
     */
    override val isSuspend: Boolean
        get() = false

    override val isExternal: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override fun isSynthetic(): Boolean = false

    override fun copyDescriptor(
        newContainer: DeclarationOwner,
        newOriginal: BaseMember?,
        newModality: Modality,
        newOwner: OwnerInfo?,
        newName: MemberName,
        source: SourceMarker?
    ): DescriptorImpl {
        // The newOwner argument is not passed on. The copy is built only from the container,
        // original, name, modality and source.
        return createCopy(newContainer, newOriginal, newName, newModality, source)
    }

    override fun copyMember(
        newContainer: DeclarationOwner,
        newOriginal: BaseMember?,
        newModality: Modality,
        newOwner: OwnerInfo?,
        newName: MemberName,
        source: SourceMarker?
    ): CopyableDescriptor {
        return createCopy(newContainer, newOriginal, newName, newModality, source)
    }

    fun createCopy(
        newContainer: DeclarationOwner,
        newOriginal: BaseMember?,
        name: MemberName,
        newModality: Modality,
        source: SourceMarker?
    ): DeserializedReceiverDescriptor {
        // The casts throw ClassCastException if newContainer is not a DeclarationContainer, or if
        // a non-null newOriginal is not a MemberDescriptor.
        val d = DeserializedReceiverDescriptor(newContainer as DeclarationContainer, newOriginal as MemberDescriptor?, newModality, isPrimary, name, annotations, visibilityInfo, extensionReceiverInfo, sourceElement, contracts, source)
        // Sets the copy's copyState to this descriptor's value, so the copy starts from the same
        // copy state.
        d.copyState = copyState
        return d
    }
}
