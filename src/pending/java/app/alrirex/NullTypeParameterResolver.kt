/*
 * Implements TypeParameterResolver by resolving nothing: resolveTypeParameter returns null for
 * every Java type parameter.
 */
package app.alrirex

import descriptors.KotlinType
import structure.JavaTypeParameter

class NullTypeParameterResolver : TypeParameterResolver {
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): KotlinType? {
        return null
    }

    companion object {
        /**
         * FALLBACK and DEFAULT are two separate instances that behave identically.
         */
        @JvmField
        val FALLBACK = NullTypeParameterResolver()
        @JvmField
        val DEFAULT = NullTypeParameterResolver()
    }
}
