/*
 * Pairs a class name entry with a signature string as a value key; equality and hash both use the
 * two fields, so equal pairs collide in hash maps.
 */
package java.nullability

import names.ClassNameEntry

public class NameAndSignature(public val name: ClassNameEntry, public val signature: String) {
    override fun equals(other: Any?): Boolean =
        other is NameAndSignature && name == other.name && signature == other.signature

    override fun hashCode(): Int = 31 * name.hashCode() + signature.hashCode()

    override fun toString(): String = "NameAndSignature(name=$name, signature=$signature)"
}
