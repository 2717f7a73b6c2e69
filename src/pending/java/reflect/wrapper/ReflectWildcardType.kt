/*
 * Wraps a Java wildcard type and exposes its single bound as another wrapper, chosen by the
 * bound's kind. A lower bound takes precedence. An upper bound of Object, as in a bare ?, gives
 * null.
 */
package reflect.wrapper

import reflect.model.TypeModel
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal class ReflectWildcardType(override val reflectType: WildcardType) : ReflectAnnotatedBase(), TypeModel {

    /**
     * Wildcards report no annotations here.
     */
    override val annotations: Collection<ReflectAnnotation> = emptyList()

    /**
     * Recomputed on each access, with a fresh wrapper each time.
     */
    val bound: ReflectAnnotatedBase?
        get() {
            val upperBounds = reflectType.upperBounds
            val lowerBounds = reflectType.lowerBounds
            // A wildcard with more than one bound on either side throws instead of picking one.
            if (upperBounds.size > 1 || lowerBounds.size > 1) {
                throw UnsupportedOperationException(
                    "Wildcard types with many bounds are not yet supported: $reflectType",
                )
            }

            return when {
                // Checked first because Java reports Object as the upper bound of a ? super X
                // wildcard. For example, ? super String gives ReflectOtherType(String).
                lowerBounds.size == 1 -> {
                    val bound = lowerBounds.single() as Type
                    // Primitive classes, then generic or class arrays, then nested wildcards each
                    // get their own wrapper. Anything else, such as a plain class or a
                    // parameterized type, falls to ReflectOtherType.
                    if (bound is Class<*> && bound.isPrimitive) {
                        ReflectPrimitive(bound)
                    } else if (bound is GenericArrayType || bound is Class<*> && bound.isArray) {
                        ReflectArrayType(bound)
                    } else if (bound is WildcardType) {
                        ReflectWildcardType(bound)
                    } else {
                        ReflectOtherType(bound)
                    }
                }

                upperBounds.size == 1 -> {
                    val bound = upperBounds.single() as Type
                    // Object as the upper bound means unbounded, so no bound is reported. For
                    // example, ? extends Number gives ReflectOtherType(Number).
                    if (bound == Any::class.java) {
                        null
                    } else {
                        if (bound is Class<*> && bound.isPrimitive) {
                            ReflectPrimitive(bound)
                        } else if (bound is GenericArrayType || bound is Class<*> && bound.isArray) {
                            ReflectArrayType(bound)
                        } else if (bound is WildcardType) {
                            ReflectWildcardType(bound)
                        } else {
                            ReflectOtherType(bound)
                        }
                    }
                }

                else -> null
            }
        }
}
