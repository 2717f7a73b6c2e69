/*
 * Represents a captured type built from a projection, a constructor, a nullability flag and
 * attributes. Methods that change nullability, attributes or refinement build a new instance
 * rather than altering this one. It has no type arguments, and its scope is an error scope of kind
 * CAPTURED_TYPE_SCOPE.
 */
package app.types.captured

import Bb.a_2
import xb.C_2
import xb.G_2
import xb.K
import xb.U_2
import xb.r_2
import xb.t_2
import yb.f_2
import zb.h
import qb.j_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind

class CapturedType(
    val typeProjection: K,
    val constructor: TypeConstructorMarker,
    val isMarkedNullable: Boolean,
    val attributes: C_2,
) : t_2(),
    a_2 {

    override fun y(): G_2 = constructor

    override fun q(): C_2 = attributes

    override fun i(): List<K> = emptyList()

    override fun Y(): j_2 = h.a(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)

    override fun z(): Boolean = isMarkedNullable

    /**
     * Returns this when the requested nullability already matches, so no copy is made; P behaves
     * the same way.
     */
    override fun D0_2(nullable: Boolean): t_2 =
        if (nullable == isMarkedNullable) this else CapturedType(typeProjection, constructor, nullable, attributes)

    override fun E0_3(newAttributes: C_2): t_2 = CapturedType(typeProjection, constructor, isMarkedNullable, newAttributes)

    override fun I(kotlinTypeRefiner: f_2): r_2 =
        CapturedType(typeProjection.d(kotlinTypeRefiner), constructor, isMarkedNullable, attributes)

    override fun P(nullable: Boolean): U_2 =
        if (nullable == isMarkedNullable) this else CapturedType(typeProjection, constructor, nullable, attributes)

    override fun S(kotlinTypeRefiner: f_2): U_2 =
        CapturedType(typeProjection.d(kotlinTypeRefiner), constructor, isMarkedNullable, attributes)

    /**
     * Appends "?" only when the type is nullable; for example, a nullable type over projection P
     * prints Captured(P)?.
     */
    override fun toString(): String = "Captured($typeProjection)${"?".takeIf { isMarkedNullable } ?: ""}"
}
