/*
 * Qualifies by a class, keeping the name ClassNameCache gives for it and using that name as the
 * value, the hash and the text form.
 */
package app.qualifier

import util.ClassNameCache
import kotlin.reflect.KClass

class TypeQualifier(type: KClass<*>) : Qualifier {
    private val typeName = ClassNameCache.getClassName(type)
    override val value: String
        get() = typeName

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null -> false
            // Comparing exact runtime classes means a StringQualifier never equals a
            // TypeQualifier, even when both carry the same text.
            this::class.java != other::class.java -> false
            typeName != (other as? TypeQualifier)?.typeName -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return typeName.hashCode()
    }

    override fun toString(): String = typeName
}
