/*
 * Reads and builds function types whose type arguments are ordered as leading context types, an
 * optional receiver, value parameters, and then the return type. Two annotations mark the layout:
 * one flags an extension receiver, and the other stores the count of leading types that arity
 * reads back. The readers locate each slice by these annotations, and createFunctionType adds
 * them, so a built type is read back consistently.
 */
package unnamed

import java.util.ArrayList

val KotlinType.isBuiltinFunctionType: Boolean
    get() = constructor.declarationDescriptor?.functionKind.let {
        it == FunctionKind.FUNCTION || it == FunctionKind.SUSPEND_FUNCTION
    }

val KotlinType.isBuiltinExtensionFunctionType: Boolean
    get() = isBuiltinFunctionType &&
            annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null

// Number of leading context receiver type arguments, read from the annotation.
val KotlinType.arity: Int
    get() {
        // When the annotation is absent the count is 0, so every reader treats the arguments as
        // having no leading types.
        val annotation = annotations.findAnnotation(StandardNames.FqNames.contextFunctionTypeParams)
            ?: return 0
        val value = annotation.allValueArguments.getValue(
            StandardNames.contextParameterCountName
        ) as IntTypeResolver
        return value.value
    }

val ClassifierDescriptor.functionKind: FunctionKind?
    get() {
        // Returns null for non-class or non-built-in descriptors, and for unsafe or empty names.
        // Otherwise it parses the short name within its parent package.
        if (this !is ClassDescriptor || !ModuleDescriptor.isBuiltIn(this)) return null
        val name = DescriptorUtils.getFqName(this)
        if (!name.isSafe) return null
        if (name.fqName.isEmpty()) return null
        return FunctionClassKind.DEFAULT.parseClassName(
            name.shortName().asString(),
            name.toSafe().parent()
        )?.kind
    }

val KotlinType.receiverType: KotlinType?
    get() {
        isBuiltinFunctionType
        annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType)
            ?: return null
        // The receiver follows the leading types; with arity 2 it is arguments[2].
        return arguments[arity].type
    }

val KotlinType.valueParameterTypes: List<TypeProjection>
    get() {
        isBuiltinFunctionType
        val parameterCount = arity +
                if (isBuiltinExtensionFunctionType) 1 else 0
        // This skips the leading types and the receiver, and drops the final return type. For
        // example, [C1, R, P1, P2, Ret] with arity 1 as an extension gives subList(2, 4), which is
        // [P1, P2].
        return arguments.subList(parameterCount, arguments.size - 1)
    }

val KotlinType.functionName: ClassId?
    get() {
        val annotation = annotations.findAnnotation(StandardNames.FqNames.parameterName)
            ?: return null
        val name =
            (annotation.allValueArguments.values.firstOrNull() as? StringValue)
                ?.value
                ?: return null
        // Returns null unless the annotation's first argument is a StringValue that passes
        // ClassId.isValidName.
        return if (ClassId.isValidName(name)) ClassId.fromString(name)
        else null
    }

val KotlinType.parameterTypes: List<KotlinType>
    get() {
        isBuiltinFunctionType
        val arity = this.arity
        if (arity == 0) return emptyList()
        return arguments
            .subList(0, arity)
            .map { it.type }
    }

fun createFunctionType(
    builtIns: ModuleDescriptor,
    baseAnnotations: Annotations,
    receiverType: KotlinType?,
    parameterTypes: List<KotlinType>,
    valueParameterTypes: List<KotlinType>,
    returnType: KotlinType,
    suspendFunction: Boolean,
): SimpleType {

    // The return type is excluded from this count. One leading type, a receiver and two value
    // parameters give 4, so Function4 or getSuspendFunction(4) is used with five type arguments.
    val arity =
        (if (receiverType != null) 1 else 0) +
                parameterTypes.size +
                valueParameterTypes.size

    // Type arguments: leading types, receiver, value parameters, then the return type.
    val typeArguments = ArrayList<TypeArgument>(arity + 1)
    // This order must match what the readers above expect, or receiverType and valueParameterTypes
    // would pick the wrong slots.
    typeArguments.addAll(parameterTypes.map { TypeArgument(it) })
    receiverType?.let { typeArguments += TypeArgument(it) }
    valueParameterTypes.forEachIndexed { _, type ->
        typeArguments += TypeArgument(type)
    }
    typeArguments += TypeArgument(returnType)

    val functionContainerClass = if (suspendFunction) {
        builtIns.getSuspendFunction(arity)
    } else {
        builtIns.getFunction("Function$arity")
    }

    val newAnnotations = baseAnnotations.run {
        // The marker is added only when it is missing, which avoids a duplicate when
        // baseAnnotations already carry it.
        if (receiverType != null && !hasAnnotation(StandardNames.FqNames.extensionFunctionType)) {
            Annotations.create(
                this + AnnotationDescriptorImpl(
                    builtIns,
                    StandardNames.FqNames.extensionFunctionType,
                    emptyMap()
                )
            )
        } else {
            this
        }
    }.run {
        // Stores parameterTypes.size so that arity can later find where the receiver and value
        // parameters start.
        if (parameterTypes.isNotEmpty() && !hasAnnotation(StandardNames.FqNames.contextFunctionTypeParams)) {
            Annotations.create(
                this + AnnotationDescriptorImpl(
                    builtIns,
                    StandardNames.FqNames.contextFunctionTypeParams,
                    mapOf(StandardNames.contextParameterCountName to IntTypeResolver(parameterTypes.size))
                )
            )
        } else {
            this
        }
    }

    return KotlinTypeFactory.simpleType(
        TypeAttributesTranslator.toAttributes(newAnnotations),
        functionContainerClass,
        typeArguments
    )
}
