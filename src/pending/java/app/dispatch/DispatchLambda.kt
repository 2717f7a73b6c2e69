/*
 * Bundles twenty unrelated one-argument bodies behind one function object. Each instance is built
 * with a kind number, and invoke uses that number to pick a branch. The branch casts captured,
 * extra and the incoming argument to the types it expects. Kinds 0 to 19 have their own branches,
 * and any other kind falls to the last branch rather than being rejected. The only state is the
 * three constructor values, and a value of the wrong type makes its branch fail with
 * ClassCastException.
 */
package app.dispatch

import A0.A_2
import A0.N_2
import A0.X_2
import A0.c0_2
import A0.e0_2
import A0.f0_2
import A0.k0_2
import A0.l0_2
import A0.m0_2
import A0.m1_2
import A0.n1_2
import A0.r
import A0.v_2
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Single-argument function shared by several call sites; [kind] selects which body runs,
 * [captured] and [extra] hold the values that body works on.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kinds 2, 3, 5, 6, 7, 11, 14, 15, 16, 18 and the fallback return Unit. The others return a
     * looked-up value, a Boolean, or the object from the c0_2 call.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val context = captured as Context
            val callbacks = extra as e0_2
            // Registration goes through applicationContext, not the passed context itself. The
            // c0_2 call then gets the context and callbacks, with 0 as its first argument where
            // kind 1 passes 1.
            context.applicationContext.registerComponentCallbacks(callbacks)
            c0_2(0, context, callbacks)
        }
        1 -> {
            val context = captured as Context
            val callbacks = extra as f0_2
            // Same steps as kind 0, but with an f0_2 callbacks object and 1 as the first argument
            // to c0_2.
            context.applicationContext.registerComponentCallbacks(callbacks)
            c0_2(1, context, callbacks)
        }
        2 -> {
            val dispatcher = captured as k0_2
            val frameCallback = extra as l0_2
            // The removal holds the lock on dispatcher.e, so it cannot interleave with other code
            // synchronizing on that same object.
            synchronized(dispatcher.e) { dispatcher.i.remove(frameCallback) }
            Unit
        }
        3 -> {
            (captured as m0_2).a.removeFrameCallback(extra as l0_2)
            Unit
        }
        4 -> {
            // p1 is where the search starts, captured is the root that bounds it, and extra is the
            // view the result is compared against.
            var view = p1 as View
            val root = captured as View
            // The predicate takes the starting view's nextFocusForwardId once, before view is
            // reassigned while climbing, so every ancestor is searched for that same id.
            val predicate = A_2(view.nextFocusForwardId, 1)
            var previous: View? = null
            var found: View? = null
            // Search this view, then its ancestors up to the root, for the next focus target
            while (true) {
                val candidate = X_2.g(view, predicate, previous)
                // The search climbs only when nothing was found, the root is not yet reached and
                // the parent is a View. previous keeps the child just searched for the next X_2.g
                // call. A miss at the root, or a non-View parent, ends the loop with found still
                // null.
                if (candidate == null && view !== root) {
                    val parent = view.parent
                    if (parent != null && parent is View) {
                        previous = view
                        view = parent
                        continue
                    }
                } else {
                    found = candidate
                }
                break
            }
            // This is an identity comparison, so a null result or a different instance gives
            // false.
            found === extra as View
        }
        5 -> {
            val owners = p1 as r
            val content = extra as Function2<*, *, *>
            val composition = captured as n1_2
            // Nothing happens once composition.c is set. The first call stores the lifecycle and
            // adds composition as its observer. Later calls re-apply content at once only if the
            // lifecycle is at least CREATED.
            if (!composition.c) {
                val lifecycle = owners.a.lifecycle
                // content is stored on every call that passes the c check, even when nothing else
                // runs now.
                composition.e = content
                if (composition.d == null) {
                    composition.d = lifecycle
                    lifecycle.addObserver(composition)
                } else if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    composition.b.B(W.d_2(1330788943, true, m1_2(composition, content, 1)))
                }
            }
            Unit
        }
        6 -> {
            // Acts only when p1 equals the captured file's name, so a null p1 never matches.
            if ((p1 as String?) == (captured as File).name) {
                val channel = extra as Qi.v_2
                val result = channel.d.f(Unit)
                // Not sent immediately: send while blocking the caller
                if (result is Qi.p_2) {
                    Oi.I_2.y(EmptyCoroutineContext, A.s_2(channel, Unit, null, 21))
                }
            }
            Unit
        }
        7 -> {
            // captured is invoked with the cause first, and messages.o(false, cause) runs before
            // the drain loop below.
            val cause = p1 as Throwable?
            (captured as N_2).invoke(cause)
            val messages = (extra as d4.i_2).d as Qi.j
            messages.o(false, cause)
            // Fail every message still queued
            while (true) {
                // The loop stops when Qi.q_2.b gives null for the value from messages.j(). Each
                // message's b gets the cause, or a new CancellationException when the cause is
                // null.
                val message = Qi.q_2.b(messages.j()) as J1.M_2? ?: break
                message.b.a0(cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
            }
            Unit
        }
        8 -> {
            val accessorName = p1 as ei.f_2
            val scope = extra as Sh.p_2
            val property = captured as Ih.L_2
            // If the captured property's name is the requested one, the result comes from
            // bh.v_2.c. Otherwise two lookups on scope for that name are passed together to E_2.Z.
            if (property.name == accessorName) bh.v_2.c(property)
            else app.collections.E_2.Z(Sh.p_2.v(scope, accessorName), Sh.p_2.w(scope, accessorName))
        }
        9 -> {
            val name = p1 as ei.f_2
            val context = extra as J0.q_2
            val scope = captured as Sh.p_2
            val owner = scope.n
            var result: Any? = null
            // The checks run in order: the set from scope.r_2, then the set from scope.s, then the
            // map from scope.t. A name in more than one of them is handled only by the first
            // match, and result stays null if none yields a value.
            if ((scope.r_2.invoke() as Set<*>).contains(name)) {
                val finder = (context.b as Rh.a_2).b
                // The !! throws NullPointerException when li.d_2.f returns nothing for owner.
                val classId = li.d_2.f(owner)!!.d(name)
                val javaClass = finder.p(Oh.m_2(classId, scope.o, 2))
                if (javaClass != null) {
                    result = Sh.j(context, owner, javaClass, null)
                }
            } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                val generated = bh.v_2.b()
                ((context.b as Rh.a_2).x as mi.a_2).c(context, owner, name, generated)
                val classes = bh.v_2.a(generated)
                // A count of 0 leaves result null and 1 takes the single element. Any larger count
                // throws; for example, two generated classes with this name fail here.
                val count = classes.c()
                if (count != 0) {
                    if (count != 1) {
                        throw IllegalStateException("Multiple classes with same name are generated: $classes")
                    }
                    result = app.collections.E_2.d0(classes) as Fh.f_2
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                val field = (scope.t.invoke() as Map<Any?, Any?>)[name] as Lh.t_2?
                if (field != null) {
                    val components = context.b as Rh.a_2
                    val storage = components.a as ui.k
                    val initializer = ui.i_2(storage, Sh.o_2(scope, 2))
                    result = Ih.q_2.v0(components.a, scope.n, name, initializer, Dd.v0_2.Z(context, field), components.j.c(field))
                }
            }
            result
        }
        10 -> {
            val request = p1 as Sh.s_2
            val context = extra as J0.q_2
            val components = context.b as Rh.a_2
            val scope = captured as Sh.w_2
            val outerContext = scope.b
            val packageFragment = scope.o
            // classId combines the package fragment's f with the request's a.
            val classId = ei.b_2(packageFragment.f, request.a)
            var javaClass = request.b
            // When the request already carries a Java class, it is loaded by name through the
            // finder's ClassLoader and wrapped. Otherwise the finder is asked by classId, and
            // either path may yield null.
            val lookupResult: A.b_2? = if (javaClass != null) {
                val finder = components.c
                Fi.l_2.j((outerContext.b as Rh.a_2).d.c().c)
                val loaded = d4.f_2.X(finder.b as ClassLoader, javaClass.c().b())
                if (loaded != null) {
                    val binaryClass = e2.b_2.l(loaded)
                    if (binaryClass != null) A.b_2(binaryClass) else null
                } else {
                    null
                }
            } else {
                components.c.h(classId, Fi.l_2.j((outerContext.b as Rh.a_2).d.c().c))
            }
            val kotlinClass = lookupResult?.a as Kh.b_2?
            val kotlinClassId = if (kotlinClass != null) Lh.c_2.a(kotlinClass.a) else null
            var result: Any? = null
            // Continues only when no class id was found, or when its b.e().d() holds and c is
            // false; otherwise result stays null.
            if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                // found stays Sh.u_2.f when kotlinClass is null or no descriptor can be built. A
                // CLASS kind with a descriptor makes it Sh.t_2, and any other kind makes it
                // Sh.v_2.f.
                var found: Any = Sh.u_2.f
                if (kotlinClass != null) {
                    if (kotlinClass.b.c == Yh.a_2.CLASS) {
                        val deserializer = (outerContext.b as Rh.a_2).d
                        val classData = deserializer.f(kotlinClass)
                        val descriptor = if (classData == null) null
                        else deserializer.c().t.a(Lh.c_2.a(kotlinClass.a), classData)
                        if (descriptor != null) {
                            found = Sh.t_2(descriptor)
                        }
                    } else {
                        found = Sh.v_2.f
                    }
                }
                // Sh.t_2 yields its descriptor and Sh.v_2 yields null. Sh.u_2 falls back to a Java
                // class lookup, and anything else throws ah.n_2.
                if (found is Sh.t_2) {
                    result = found.f
                } else if (found !is Sh.v_2) {
                    if (found !is Sh.u_2) {
                        throw ah.n_2(0)
                    }
                    if (javaClass == null) {
                        javaClass = components.b.p(Oh.m_2(classId, null, 4))
                    }
                    Vh.f_2.values()
                    val fqName = javaClass?.c()
                    // The Java class is used only if its name exists, d() is false and e() equals
                    // the fragment's f; any other case returns null.
                    if (fqName != null && !fqName.d() && fqName.e() == packageFragment.f) {
                        result = Sh.j(context, packageFragment, javaClass, null)
                    }
                }
            }
            result
        }
        11 -> {
            val cause = p1 as Throwable?
            if (cause is V3.w_2) {
                (captured as U3.v_2).c.compareAndSet(-256, cause.a)
            }
            (extra as hd.p_2).cancel(false)
            Unit
        }
        12 -> {
            val index = (p1 as Number).toInt()
            val table = captured as Wh.p_2?
            val cached = if (table != null) table.a.get(index) as Wh.e_2? else null
            if (cached != null) {
                cached
            } else {
                val values = extra as Array<Wh.e_2>
                if (index >= 0 && index <= values.size - 1) values[index] else Wh.e_2.e
            }
        }
        13 -> {
            val resolver = captured as F3.c_2
            val type = (extra as Wh.a_2).a
            val annotation = p1 as Gh.b_2
            // True at once for an Sh.f_2 annotation whose g is set, or when the resolver's f is
            // TYPE_PARAMETER_BOUNDS.
            if (annotation is Sh.f_2 && (annotation.g || resolver.f == Oh.a_2.TYPE_PARAMETER_BOUNDS)) {
                true
            } else if (type != null) {
                Ch.i_2.e
                val classifier = (type as vi.w_2).w0().a()
                // Otherwise the result is true only if the classifier passes Ch.i_2.r and the
                // annotation's targets include "TYPE". A null type or an unmatched classifier
                // gives false.
                if (classifier != null && Ch.i_2.r(classifier) != null) {
                    val targets = Oh.c_2.c(annotation, Ch.n_2.t)
                    targets != null && Oh.c_2.a(targets, false).any { (it as String?) == "TYPE" }
                } else {
                    false
                }
            } else {
                false
            }
        }
        14 -> {
            val value = p1 as Z3.c_2
            (captured as Oi.G0_2).cancel(null)
            (extra as Qi.v_2).f(value)
            Unit
        }
        15 -> {
            // Kinds 15 and 16 make the same call and differ only in the fourth argument: h0.k.O
            // here, h0.F_2.d0 in kind 16.
            x0.W_2.r(p1 as x0.W_2, captured as x0.X_2, 0, (extra as h0.k).O, 4)
            Unit
        }
        16 -> {
            x0.W_2.r(p1 as x0.W_2, captured as x0.X_2, 0, (extra as h0.F_2).d0, 4)
            Unit
        }
        17 -> {
            val bindingClass = captured as Class<*>
            @Suppress("UNCHECKED_CAST")
            val cache = i4.c_2.a as MutableMap<Any?, Any?>
            // Binders are cached per binding class in the map i4.c_2.a, so each class normally
            // builds its binder once.
            var binder = cache.get(bindingClass)
            if (binder == null) {
                binder = i4.a_2(bindingClass)
                cache.put(bindingClass, binder)
            }
            // requireView throws IllegalStateException when the fragment has no view, so this kind
            // must run while the fragment's view exists.
            val view = (extra as Fragment).requireView()
            // The binder's a is called with null and the view, and a null result throws the
            // NullPointerException below.
            val binding = (binder as i4.a_2).a.invoke(null, view)
                ?: throw NullPointerException("null cannot be cast to non-null type VB of by.kirich1409.viewbindingdelegate.internal.BindViewBinding")
            binding as O3.a_2
        }
        18 -> {
            val cause = p1 as Throwable?
            val completer = captured as X0.i_2
            // A CancellationException sets d to true and, if the stored future accepts
            // cancel(true), clears a, b and c. Any other cause goes to completer.b, and a null
            // cause completes it with extra's C() value.
            if (cause != null) {
                if (cause is CancellationException) {
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.b.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } else {
                    completer.b(cause)
                }
            } else {
                completer.a((extra as Oi.M_2).C())
            }
            Unit
        }
        19 -> {
            val name = p1 as ei.f_2
            val entries = captured as td.r
            @Suppress("UNCHECKED_CAST")
            val entry = (entries.c as LinkedHashMap<Any?, Any?>)[name] as Zh.t_2?
            if (entry != null) {
                val owner = extra as ti.i_2
                val ownerContext = owner.J
                Ih.q_2.v0(
                    (ownerContext.a as ri.k).a, owner, name, entries.b as ui.i_2,
                    ti.a_2((ownerContext.a as ri.k).a, v_2(23, owner, entry)), Fh.P_2.h
                )
            } else {
                null
            }
        }
        else -> {
            // Every kind not matched above lands here. Work is done only when node.O.i.g() is
            // positive; otherwise scope is left untouched.
            val scope = p1 as z0.I_2
            val node = captured as x0.b0_2
            if (node.O.i.g() > 0) {
                scope.a = true
                val owner = scope.d
                val coordinates = owner.n0()
                // scope.b and scope.c are refreshed from the coordinates only when U0.i_2.b
                // matches scope.b against this constant.
                if (U0.i_2.b(scope.b, 9223372034707292159L)) {
                    scope.b = t4.g_2.E0(coordinates.A(0L))
                    scope.c = coordinates.d()
                }
                owner.p0().j0.b()
                val size = coordinates.d()
                val lineValues = (extra as x0.q_2).f
                // The size is packed into one long: high 32 bits and low 32 bits
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                // For each line, the key's c and d entries are always written, while f and g are
                // written only when values.b holds true.
                for (line in androidx.compose.ui.layout.b_2.b) {
                    // The !! throws when lineValues has no entry for a line.
                    val values = lineValues.g(line)!! as x0.p0_2
                    val lineKey = line as x0.o0_2
                    androidx.compose.ui.layout.b_2.a(scope, lineKey.c, values.h, width, height)
                    if (values.b.value as Boolean) {
                        androidx.compose.ui.layout.b_2.a(scope, values.f, values.j, width, height)
                        androidx.compose.ui.layout.b_2.a(scope, values.g, values.k, width, height)
                    }
                    androidx.compose.ui.layout.b_2.a(scope, lineKey.d, values.i, width, height)
                }
                if (node.O.v.h()) {
                    val rects = node.O.v
                    val items = rects.a
                    val count = rects.b
                    // Each rect at an index is paired with the entry at the same index of
                    // node.O.w, so w needs at least count entries. Edges are written as left, top,
                    // right, bottom.
                    for (index in 0 until count) {
                        val state = items[index] as O.a0_2
                        val lines = node.O.w.get(index) as x0.p_2
                        val rect = state.value as Rect
                        scope.b(lines.b(), rect.left)
                        scope.b(lines.d(), rect.top)
                        scope.b(lines.c(), rect.right)
                        scope.b(lines.a(), rect.bottom)
                    }
                }
            }
            Unit
        }
    }
}
