/*
 * Defers resolving a type parameter until invoked. Each invoke reads the scope descriptor from the
 * mapper, derives new attributes from it and from the annotation info, and passes them with the
 * parameter to the context's resolver.
 */
package app.types

import descriptors.TypeParameter
import app.multiplex.ComponentContext
import reflect.wrapper.AnnotationInfo
import util.sync.TypeResolver
import typesystem.ScopeInstance

// Resolves the type parameter with attributes updated to the descriptor's default type and the raw flag.
internal class LazyJavaTypeComputation(
    private val context: ComponentContext,
    private val typeParameter: TypeParameter?,
    private val typeAttributes: JavaTypeAttributes,
    private val typeMapper: ScopeInstance,
    private val annotationInfo: AnnotationInfo,
) : () -> Any? {
    override fun invoke(): Any? {
        val scopeDescriptor = typeMapper.descriptor()
        // If descriptor() returns null, defaultType is null and the copy clears any default type
        // held in typeAttributes.
        val defaultType = scopeDescriptor?.defaultType()

        val updatedAttrs = typeAttributes.copy(
            defaultType = defaultType,
        )
            .copy(
                isRaw = annotationInfo.isRaw(),
            )

        // The cast throws ClassCastException when context.resolver is not a TypeResolver.
        return (context.resolver as TypeResolver).resolve(typeParameter, updatedAttrs)
    }
}
