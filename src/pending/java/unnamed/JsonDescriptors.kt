/*
 * Picks the JSON write mode for a serial descriptor: unwrapDescriptor strips contextual and inline
 * wrappers, and selectWriteMode maps the resulting kind to a WriteMode, validating map keys on the
 * way.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.modules.SerializersModule

internal fun unwrapDescriptor(
    descriptor: SerialDescriptor,
    module: SerializersModule
): SerialDescriptor = if (descriptor.kind == SerialKind.CONTEXTUAL) {
    // deref contextual serializers in two steps
    // 1. Resolve (final resolution -> can't switch to other kind)
    // 2. Unwrap the contents (contextual serializer might resolve to more complex type
    // like class with polymorphic fields)
    UiHelpers.resolveDescriptor(descriptor, module)?.let { unwrapDescriptor(it, module) }
        ?: descriptor
} else if (descriptor.isInline) {
    // An inline class has one element, so recursion continues through it until a descriptor that
    // is not inline remains.
    unwrapDescriptor(
        descriptor.getElementDescriptor(0),
        module
    )
} else {
    descriptor
}

@OptIn(ExperimentalSerializationApi::class)
internal fun selectWriteMode(configuration: WriteContext, descriptor: SerialDescriptor): WriteMode {
    return when (descriptor.kind) {
        is PolymorphicKind -> WriteMode.POLY_OBJ
        StructureKind.LIST -> WriteMode.LIST
        StructureKind.MAP -> {
            // Element 0 of a map is its key, and it is judged after unwrapping, so a contextual or
            // inline key counts as what it stands for.
            val elementDescriptor = unwrapDescriptor(descriptor.getElementDescriptor(0), configuration.serializersModule)

            when (elementDescriptor.kind) {
                is PrimitiveKind, SerialKind.ENUM -> WriteMode.MAP
                else -> if (configuration.config.allowStructuredMapKeys) {
                    WriteMode.LIST
                } else {
                    throw JsonErrors.invalidKeyKind(elementDescriptor)
                }
            }
        }
        else -> WriteMode.OBJ
    }
}
