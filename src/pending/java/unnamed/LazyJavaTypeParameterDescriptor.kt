/*
 * Describes a Java type parameter, read through reflection, as a Kotlin type parameter that is
 * invariant, not reified and has no source element. x0 builds its upper bounds from the reflected
 * type variable's bounds and resolves each one through the context's type resolver. v0 passes each
 * supertype through the bound enhancer unless bound.contains(SkipEnhancementPredicate) is true.
 * Both the constructor and the typeParameter field cast to ReflectTypeParameter, so any other
 * JavaTypeParameter throws.
 */
package unnamed

class LazyJavaTypeParameterDescriptor(
    private val context: LazyAlriRexContext,
    javaTypeParameter: JavaTypeParameter,
    index: Int,
    containingDeclaration: DeclarationDescriptor
) : TypeParameterBase(
    context.components.storageManager,
    containingDeclaration,
    LazyJavaAnnotations(context, javaTypeParameter),
    Name.identifier((javaTypeParameter as ReflectTypeParameter).typeVariable.name),
    Variance.INVARIANT,
    false,
    index,
    SourceElement.NO_SOURCE,
    context.components.supertypeLoopChecker
) {
    private val typeParameter = javaTypeParameter as ReflectTypeParameter

    /**
     * With no bounds, or a lone Object bound, the parameter gets the flexible bound Any..Any?,
     * so its nullability stays unspecified.
     */
    override fun x0(): List<KotlinType> {
        val bounds = typeParameter.typeVariable.bounds
            .map { JavaClassifierTypeImpl(it) }
            .let { javaTypes ->
                // A lone Object bound counts as no bound at all
                if (javaTypes.singleOrNull()?.type == Any::class.java) {
                    emptyList()
                } else {
                    javaTypes
                }
            }
        if (bounds.isEmpty()) {
            val builtIns = context.components.module.builtIns
            return listOf(createFlexibleType(builtIns.anyType, builtIns.nullableAnyType))
        }
        return bounds
            .map {
                // Each bound is resolved as a common-usage type, and this descriptor is passed
                // into the attributes.
                context.typeResolver.transform(it, toAttributes(TypeUsage.COMMON, false, this))
            }
    }

    override fun v0(supertypes: List<KotlinType>): List<KotlinType> {
        val boundEnhancer = context.components.boundEnhancer
        return supertypes
            .map { bound ->
                if (bound.contains(SkipEnhancementPredicate)) {
                    bound
                } else {

                    val typeParameterBounds = LazyJavaTypeParameterBound(
                        this,
                        false,
                        context,
                        QualifierApplicability.TYPE_PARAMETER_BOUNDS
                    )
                    // When the enhancer returns null, the bound is kept as it was.
                    boundEnhancer.enhance(
                        typeParameterBounds,
                        bound,
                        emptyList(),
                        null,
                        false
                    ) ?: bound
                }
            }
    }

    override fun w0(type: KotlinType) {}
}
