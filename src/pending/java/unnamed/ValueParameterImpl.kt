/*
 * Describes one value parameter of a callable: its position, default-value and inline flags and
 * vararg element type, with name, annotations, type and source passed to
 * DeclarationDescriptorImpl. Both copy overrides pass a null original and NO_SOURCE, so every copy
 * is its own original. getOriginal walks the chain of originals to its end. Substitution keeps the
 * parameter only for an empty substitution; otherwise it logs and returns null. The nested lazy
 * subclass also holds a deferred list of variable descriptors and passes a new provider to its
 * copies.
 */
package unnamed

open class ValueParameterImpl(
    containingDeclaration: CallableDescriptor,
    original: ValueParameterDescriptor?,
    index: Int,
    annotations: Annotations,
    name: Name,
    outType: KotlinType,
    declaresDefaultValue: Boolean,
    isCrossinline: Boolean,
    isNoinline: Boolean,
    varargElementType: KotlinType?,
    source: SourceElement
) : DeclarationDescriptorImpl(containingDeclaration, annotations, name, outType, source), ValueParameterDescriptor {
    /**
     * Zero-based position in the containing callable's parameter list; getOverriddenDescriptors
     * uses it to pick the matching parameter of each overridden function.
     */
    val index: Int
    val varargElementType: KotlinType?
    // Points to itself when no separate original parameter was given
    private val original: ValueParameterDescriptor
    /**
     * Raw flag as given; the declaresDefaultValue() method further hides it for fake overrides.
     */
    val declaresDefaultValue: Boolean
    val isCrossinline: Boolean
    val isNoinline: Boolean

    init {
        this.index = index
        this.varargElementType = varargElementType
        this.declaresDefaultValue = declaresDefaultValue
        this.isCrossinline = isCrossinline
        this.isNoinline = isNoinline
        this.original = if (original == null) this else original
    }

    override fun substitute(substitutor: TypeSubstitutor): VariableDescriptor? {
        // Any non-empty substitution logs an error and yields null, so callers must handle a null
        // result.
        if (substitutor.substitution.isEmpty()) return this
        SubstitutionUtils.createErrorLog()
        return null
    }

    override fun getCompileTimeInitializer(): ConstantValue<*>? {
        return null
    }

    override fun getContainingDeclaration(): CallableDescriptor {
        return super.getContainingDeclaration() as CallableDescriptor
    }

    /**
     * Returns false for a parameter of a fake-override member even when the flag is set; the cast
     * requires the container to be a CallableMemberDescriptor.
     */
    fun declaresDefaultValue(): Boolean {
        return declaresDefaultValue && (getContainingDeclaration() as CallableMemberDescriptor).getKind() !==
                CallableMemberDescriptor.Kind.FAKE_OVERRIDE
    }

    /**
     * The copy takes the filtered default flag, so a copy of a fake override's parameter declares
     * no default value.
     */
    override fun copy(newOwner: DeclarationContainer, newName: Name, index: Int): ValueParameterDescriptor {
        return ValueParameterImpl(
            newOwner, null, index, getAnnotations(),
            newName, getType(), declaresDefaultValue(),
            isCrossinline, isNoinline, varargElementType,
            SourceElement.NO_SOURCE
        )
    }

    override fun isVar(): Boolean {
        return false
    }

    override fun getVisibility(): DescriptorVisibility {
        return Visibilities.Local
    }

    /**
     * Recurses until it reaches a parameter whose original is itself; the cast assumes every link
     * in the chain is a ValueParameterImpl.
     */
    override fun getOriginal(): ValueParameterDescriptor {
        return if (original === this) this else (original as ValueParameterImpl).getOriginal() as ValueParameterDescriptor
    }

    override fun getOverriddenDescriptors(): Collection<ValueParameterDescriptor?> {
        val overriddenValueParameters: MutableList<ValueParameterDescriptor?> = ArrayList()
        // Adds one entry per overridden function, in the container's order; indexing by this
        // position assumes each overridden function has at least index + 1 parameters.
        for (overriddenFunction in getContainingDeclaration().getOverriddenDescriptors()) {
            overriddenValueParameters.add(overriddenFunction.valueParameters[index])
        }
        return overriddenValueParameters
    }

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitValueParameterDescriptor(this, data)
    }

    companion object

    class LazyValueParameterImpl(
        containingDeclaration: CallableDescriptor,
        original: ValueParameterDescriptor?,
        index: Int,
        annotations: Annotations,
        name: Name,
        outType: KotlinType,
        declaresDefaultValue: Boolean,
        isCrossinline: Boolean,
        isNoinline: Boolean,
        varargElementType: KotlinType?,
        source: SourceElement,
        lazyParameters: Function0<List<VariableDescriptor>>
    ) : ValueParameterImpl(
        containingDeclaration, original, index, annotations,
        name, outType, declaresDefaultValue,
        isCrossinline, isNoinline, varargElementType,
        source
    ) {
        /**
         * Holds the supplied provider, wrapped by createLazyValue into a not-null lazy value.
         */
        val lazyParameters: NotNullLazyValue<List<VariableDescriptor>>

        init {
            this.lazyParameters = createLazyValue(lazyParameters)
        }

        /**
         * The copy gets a new LazyParametersProvider built from this instance rather than the
         * function first supplied, keeping its list tied to the parameter it was copied from.
         */
        override fun copy(newOwner: DeclarationContainer, newName: Name, index: Int): ValueParameterDescriptor {
            return LazyValueParameterImpl(
                newOwner, null, index,
                getAnnotations(), newName, getType(),
                declaresDefaultValue(), isCrossinline, isNoinline,
                varargElementType, SourceElement.NO_SOURCE,
                LazyParametersProvider(this)
            )
        }

    }
}
