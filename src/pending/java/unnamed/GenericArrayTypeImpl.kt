/*
 * Holds the component type of a generic array and builds its type name by appending brackets to
 * the component's name.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * Implements Java 5's GenericArrayType interface.
 */
class GenericArrayTypeImpl(
    @JvmField val genericComponentType: Type
) : GenericArrayType, Type {

    override fun equals(other: Any?): Boolean {
        // Any GenericArrayType counts, not only this class, so an instance equals a platform-built
        // one with an equal component type.
        if (other is GenericArrayType) {
            val that = other
            return genericComponentType == that.genericComponentType
        }
        return false
    }

    override fun getGenericComponentType(): Type {
        return genericComponentType
    }

    override fun getTypeName(): String {
        return TypeNames.nameOf(genericComponentType) + "[]"
    }

    override fun hashCode(): Int {
        return genericComponentType.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
