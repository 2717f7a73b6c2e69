/*
 * Holds the identity of a function reference: its arity, an optional bound receiver, its owner
 * class, name, signature and flags. The secondary constructor uses CallableRefBase.NO_RECEIVER as
 * the receiver. Two references are equal only when all of these parts match, and hashCode mixes
 * the same parts, so equal references hash alike. toString delegates to ReflectionRenderer.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Intrinsics

open class FunctionReferenceBase(
    arity: Int,
    @JvmField val receiver: Any?,
    ownerClass: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionWithArity, Serializable {
    @JvmField
    val arity: Int

    @JvmField
    val ownerClass: Class<*>?

    @JvmField
    val name: String

    @JvmField
    val signature: String
    final override fun getArity(): Int {
        return arity
    }

    @JvmField
    val isTopLevel: Boolean
    @JvmField
    val flags: Int

    init {
        this.arity = arity
        this.ownerClass = ownerClass
        this.name = name
        this.signature = signature
        // The lowest bit marks a top-level function; the remaining bits are kept shifted.
        isTopLevel = flags and 1 == 1
        this.flags = flags shr 1
    }

    constructor(arity: Int, ownerClass: Class<*>?, name: String, signature: String, flags: Int) :
        this(arity, CallableRefBase.NO_RECEIVER, ownerClass, name, signature, flags)

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionReferenceBase) return false
        return isTopLevel == other.isTopLevel && arity == other.arity && flags == other.flags &&
                Intrinsics.areEqual(receiver, other.receiver) &&
                Intrinsics.areEqual(ownerClass, other.ownerClass) &&
                name == other.name && signature == other.signature
    }

    final override fun hashCode(): Int {
        var result = ((receiver?.hashCode() ?: 0) * 31 +
                (ownerClass?.hashCode() ?: 0)) * 31
        result = HashUtils.combine(result, 31, name)
        result = HashUtils.combine(result, 31, signature)
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = ((result + if (isTopLevel) 1231 else 1237) * 31 + arity) * 31 + flags
        return result
    }

    final override fun toString(): String {
        return ReflectionRenderer.factory.renderLambda(this)
    }
}
