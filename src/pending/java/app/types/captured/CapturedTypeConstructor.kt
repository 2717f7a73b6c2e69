/*
 * Type constructor for a captured projection. It has no parameters, b returns null, and its
 * supertypes depend on the projection's variance.
 */
package app.types.captured

import Ha.g
import xb.K
import xb.r_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.c_2

class CapturedTypeConstructor(
    val projection: K,
) : TypeConstructorMarker {
    var checker: c_2? = null

    init {
        projection.a()
    }

    override fun a(): K = projection

    override fun getParameters(): List<Nothing> = emptyList()

    override fun l(): Ea.g = projection.b().y().l()

    override fun b(): g? = null

    /**
     * An OUT projection yields its own type as the single supertype; any other variance yields
     * l().o() instead.
     */
    override fun c(): Collection<r_2> =
        if (projection.a() ==
            Variance.OUT_VARIANCE
        ) {
            listOf(projection.b())
        } else {
            listOf(l().o())
        }

    override fun d(): Boolean = false

    override fun toString(): String = "CapturedTypeConstructor($projection)"
}
