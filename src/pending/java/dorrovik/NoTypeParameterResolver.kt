/*
 * Resolves no Java type parameter: every lookup returns null. DEFAULT and EMPTY are two separate
 * instances that behave identically.
 */
package dorrovik

import descriptors.FactoryProduct
import reflect.wrapper.ReflectTypeVariable

class NoTypeParameterResolver : TypeParameterResolver {
    override fun resolveTypeParameter(javaTypeParameter: ReflectTypeVariable): FactoryProduct? {
        return null
    }

    companion object {
        @JvmField
        val DEFAULT = NoTypeParameterResolver()

        @JvmField
        val EMPTY = NoTypeParameterResolver()
    }
}
