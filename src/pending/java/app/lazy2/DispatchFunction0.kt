/*
 * Packs many unrelated zero-argument bodies into one Function0 class. Each instance keeps a case
 * number and a receiver fixed at construction, and invoke picks the body by that number and casts
 * the receiver to the type that body expects. The two values must be paired correctly when the
 * object is built, because a receiver of the wrong type fails the cast with ClassCastException at
 * call time, not at construction. Most cases return a value, while several only mutate the
 * receiver and return Unit.
 */
package app.lazy2

import Dd.v0_2

import Fh.N_2
import Fh.U_2

import Ih.L_2

import U3.H_2

import Zh.G_2
import Zh.y_2

import app.collections.E_2
import app.collections.X_2
import app.collections.x_2

import java.util.ArrayList
import java.util.HashSet

import kotlin.jvm.internal.Lambda

import app.lazy2.i_2
import app.lazy2.p_2
import app.lazy2.u_2

import vi.F_2
import vi.w_2

import x.e0_2

import x0.i0_2
import x0.z_2

import z0.C_2
import z0.d0_2

import zh.J_2
import zh.K_2
import zh.M_2
import zh.O_2
import zh.s0_2
import zh.t0_2

/** Merged zero-argument lambda; [caseId] selects which body runs against [self]. */
class DispatchFunction0(obj: Any?, caseId: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Case number read by invoke; values from 18 upward all fall through to the upper-bounds
     * branch.
     */
    @JvmField
    val caseId: Int = caseId

    /**
     * Receiver handed to the chosen body; it is typed Any? and cast only when invoke runs.
     */
    @JvmField
    val self: Any? = obj

    override fun invoke(): Any? {
        return when (this.caseId) {
            0 -> {
                // Builds a name set from three sources: descriptors found in each supertype's
                // member scope, then the function list and the property list, each resolved
                // through the name table in J.b.
                val holder = self as td.r
                val names = HashSet<Any?>()
                val collectStatePipeline = holder.d as i_2
                val collector = collectStatePipeline.M
                val repositoryPackageName = collectStatePipeline.J
                val inlineCollector = collectStatePipeline.e
                val supertypes = collector.c().iterator()
                while (supertypes.hasNext()) {
                    for (descriptor in H_2.s((supertypes.next() as w_2).x(), null, 3) as Collection<Fh.l_2>) {
                        // Only descriptors of type L_2 or N_2 contribute names; every other kind
                        // is skipped.
                        if (descriptor !is L_2 && descriptor !is N_2) {
                            continue
                        }
                        names.add(descriptor.name)
                    }
                }
                for (function in inlineCollector.Q as Iterable<y_2>) {
                    names.add(v0_2.H(repositoryPackageName.b as bi.e_2, function.f))
                }
                for (property in inlineCollector.U as Iterable<G_2>) {
                    names.add(v0_2.H(repositoryPackageName.b as bi.e_2, property.f))
                }
                X_2.e(names, names)
            }
            1 -> {
                val incomingTypes = self as p_2
                val set4 = incomingTypes.n()
                // Yields null whenever n() is null; otherwise combines m() with the keys of c.c
                // and then with the n() result.
                if (set4 == null) null else X_2.e(X_2.e(incomingTypes.m(), incomingTypes.c.c.keys), set4)
            }
            2 -> {
                val functionDescriptor = self as u_2
                val incomingTypes2 = functionDescriptor.J
                E_2.p0((incomingTypes2.a as ri.k).e.n(functionDescriptor.K, incomingTypes2.b as bi.e_2))
            }
            3 -> vi.e_2((self as vi.g_2).e())
            4 -> vi.c_2.q((self as F_2).b as U_2)
            5 -> xi.l_2.c(xi.k.CANNOT_COMPUTE_ERASED_BOUND, (self as ui.n_2).toString())
            6 -> {
                val segment = self as e0_2
                val currentState = segment.c()
                val postExit = w.m_2.PostExit
                // True only when both the value from c() and the value held in d equal PostExit.
                currentState == postExit && segment.d.value == postExit
            }
            7 -> (self as wi.i_2).b?.invoke()
            8 -> {
                val nonCancellable = self as z_2
                // l() runs only while the flag in g is false and c is non-null; otherwise nothing
                // happens.
                if (!(nonCancellable.g.value as Boolean)) {
                    val descriptor = nonCancellable.c
                    if (descriptor != null) {
                        descriptor.l()
                    }
                }
                Unit
            }
            9 -> {
                val layoutNodeLayoutDelegate = (self as i0_2).a()
                val lookaheadDelegate2 = layoutNodeLayoutDelegate.a
                val currentVersion = ((lookaheadDelegate2.o() as Km.b_2).b as Q.d_2).c
                // Work is done only when M differs from the value read through the lookahead
                // delegate; when they match, this case returns Unit with no changes.
                if (layoutNodeLayoutDelegate.M != currentVersion) {
                    val placeOuterCoordinator = layoutNodeLayoutDelegate.f
                    val elements = placeOuterCoordinator.c
                    val metadata = placeOuterCoordinator.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Walk the set's control bytes and flag every occupied slot.
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Full groups scan 8 slots. On the last group, group minus
                                // lastGroup is 0, its inversion is -1, and the shift gives 1, so
                                // only 7 slots are scanned and the loop then breaks.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A control byte below 128 has its high bit clear, and only
                                    // those slots are flagged.
                                    if ((0xffL and slots) < 128L) {
                                        (elements[(group shl 3) + slot] as z_2).d = true
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // With i set, C_2.U is called unless j0.e is already true; without i, C_2.W is
                    // called unless q() returns true.
                    if (lookaheadDelegate2.i != null) {
                        if (!lookaheadDelegate2.j0.e) {
                            C_2.U(lookaheadDelegate2, false, 7)
                        }
                    } else if (!lookaheadDelegate2.q()) {
                        C_2.W(lookaheadDelegate2, false, 7)
                    }
                }
                Unit
            }
            10 -> {
                (self as t0.r).a(
                    z1.a_2(
                        "Your device doesn't support credential manager",
                        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                    )
                )
                Unit
            }
            11 -> {
                (self as pm.b_2).a(z1.f_2("Your device doesn't support credential manager"))
                Unit
            }
            12 -> {
                val layoutDelegate = (self as C_2).j0
                // Sets e0 on p every time, and sets W on q only when q exists.
                layoutDelegate.p.e0 = true
                val layoutPassDelegate = layoutDelegate.q
                if (layoutPassDelegate != null) {
                    layoutPassDelegate.W = true
                }
                Unit
            }
            13 -> {
                val block = self as (h0.C_2) -> Any?
                val segment = d0_2.p0
                // P is recomputed from H after the block runs, so the recomputation reflects
                // whatever changes the block made to J, M and K.
                block.invoke(segment)
                segment.P = segment.H.a(segment.J, segment.M, segment.K)
                Unit
            }
            14 -> zh.v0_2.a((self as zh.G_2).d())
            15 -> J_2(self as K_2)
            16 -> zh.L_2(self as M_2)
            17 -> zh.N_2(self as O_2)
            else -> {
                val upperBounds = (self as t0_2).a_4.upperBounds
                // Capacity comes from x_2.o with 10 as its second argument; each upper bound then
                // becomes one s0_2 built with a null second argument, keeping the original order.
                val variance = ArrayList<Any?>(x_2.o(upperBounds, 10))
                for (bound in upperBounds as Iterable<w_2>) {
                    variance.add(s0_2(bound, null))
                }
                variance
            }
        }
    }
}
