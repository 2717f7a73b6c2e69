/*
 * Holds one EnumMap of default qualifiers whose key and value types are left unchecked.
 */
package java.nullability

import java.util.EnumMap

public class JavaDefaultQualifiers(
    public val defaultQualifiers: EnumMap<*, *>
)
