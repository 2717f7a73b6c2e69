/*
 * Supplies four shared one-argument functions over reflection types: a parameterized type's owner,
 * its type arguments, an empty-simple-name check, and a simple-name conversion. The companion
 * holds one instance per kind.
 */
package reflect.wrapper

import reflect.names.SimpleName
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Lambda

// One lambda class shared by several bodies; kind selects which body runs.
internal class TypeLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(type: Any?): Any? {
        // Any kind other than 0 to 2 takes the last branch: the simple name becomes a SimpleName
        // only if it is a valid identifier, and otherwise gives null.
        return when (kind) {
            // Gives null when the owner is absent or is a plain class. The input cast itself
            // throws if the input is not a ParameterizedType.
            0 -> (type as ParameterizedType).ownerType as? ParameterizedType
            1 -> (type as ParameterizedType).actualTypeArguments.toList()
            // Class.getSimpleName is empty for anonymous classes, so this returns true for them.
            2 -> (type as Class<*>).simpleName.isEmpty()
            else -> (type as Class<*>).simpleName
                .takeIf { SimpleName.isValidIdentifier(it) }
                ?.let { SimpleName.create(it) }
        }
    }

    companion object {
        @JvmField
        val ownerTypeFunc = TypeLambda(0)

        @JvmField
        val typeArgumentsFunc = TypeLambda(1)

        @JvmField
        val anonymousClassCheck = TypeLambda(2)

        @JvmField
        val simpleNameFunc = TypeLambda(3)
    }
}
