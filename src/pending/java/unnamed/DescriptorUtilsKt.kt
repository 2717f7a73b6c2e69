/*
 * Classifies class descriptors by their value-class representation and tests properties and types
 * against it. Each check first narrows to ClassDescriptor and returns false or null for anything
 * else, so callers can pass any declaration.
 */
package unnamed

const val VERSION: Int = 0

private val jvmInline = ClassIdHolder.of(AnnotationKey("kotlin.jvm.JvmInline"))

/**
 * Returns true only for a FunctionLike whose backing property has no dispatch receiver and whose
 * owning class representation declares that property's name.
 */
fun isJvmInlineWrapper(descriptor: Message2): Boolean {
    if (descriptor is FunctionLike) {
        val property = descriptor.backingProperty()
        if (property.dispatchReceiverParameter == null) {
            val owner = property.containingDeclaration as? ClassDescriptor
            if (owner != null) {
                val representation = owner.representation
                if (representation != null) {
                    if (representation.declaresName(property.name)) {
                        return true
                    }
                }
            }
        }
    }
    return false
}

fun isJvmInlineClass(declaration: Declaration): Boolean {
    return declaration is ClassDescriptor && declaration.representation is InlineClassRepresentation
}

fun isValueClassMarker(declaration: Declaration): Boolean {
    return declaration is ClassDescriptor && declaration.representation is MultiFieldValueClassRepresentation
}

/**
 * Unlike isJvmInlineWrapper, this checks only inline-class representations and compares the stored
 * property name directly.
 */
fun isNamedBackingField(property: ExtendedProcessor): Boolean {
    if (property.dispatchReceiverParameter == null) {
        val owner = property.containingDeclaration as? ClassDescriptor
        val propertyName = (owner?.representation as? InlineClassRepresentation)?.propertyName
        if (propertyName == property.name) {
            return true
        }
    }
    return false
}

fun isInlineOrValueClass(declaration: Declaration): Boolean =
    isJvmInlineClass(declaration) || isValueClassMarker(declaration)

fun isUnderlyingPrimitive(type: KotlinType2): Boolean {
    val emDescriptor = type.typeConstructor.declarationDescriptor
    // Nullable types are excluded, so for a multi-field value class Foo, Foo gives true but Foo?
    // gives false.
    if (emDescriptor != null && isValueClassMarker(emDescriptor) && !isNullableType(type)) {
        return true
    }
    return false
}

fun getUnderlyingType(type: KotlinType2): SimpleType? {
    val descriptor = type.typeConstructor.declarationDescriptor as? ClassDescriptor ?: return null
    val inlineRepresentation = descriptor.representation as? InlineClassRepresentation ?: return null
    // The cast assumes the inline property type is a SimpleType; any other type throws
    // ClassCastException.
    return inlineRepresentation.propertyType as SimpleType
}
