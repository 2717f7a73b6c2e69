/*
 * One class implements several callback interfaces and uses the constructor's kind code to pick
 * what each callback does. The callback a branches on kinds 18 to 28 and builds a record from the
 * bytes of source that start at offset. Most of the container kinds copy an 8-byte header and
 * parse the remaining length minus 8 bytes as child records. The callback b branches on kinds 8 to
 * 11 and f on kinds 2 to 7, while apply, c, get, i and l ignore kind entirely.
 */
package app.multi

import M0.s_2
import M0.t_2
import M0.u_2
import P.B0_2
import P.v_2
import Wc.D0
import Wc.H0_2
import Wc.J
import Wc.L_2
import Wc.P0_2
import Wc.S0_2
import Wc.T0_2
import Wc.T_2
import Wc.U0_2
import Wc.b1_2
import Wc.l0_2
import Wc.m0_2
import Wc.m1_2
import Wc.o_2
import Wc.q0_2
import Wc.q_2
import Wc.y0_2
import android.view.View
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import de.n_2
import form.FormTask
import app.util.u3_2
import http.HttpClient
import mapping.ValueMapper
import o7.j_2
import org.apache.logging.log4j.util.W_2
import org.apache.poi.hslf.exceptions.HSLFException
import provider.InstanceProvider

// kind selects which behaviour each callback performs
class MultiTypeHandler(
    val kind: Int
) : ValueMapper, v_2, m8.c_2, InstanceProvider, o7.c_2<Any?>, t_2, o7.f_2<Any?, Any?>, FormTask, D0 {

    /**
     * Any kind outside 18 to 28 falls through to the generic H0_2 record, so a handler built for
     * another callback still returns a record here.
     */
    override fun a(offset: Int, length: Int, source: ByteArray): y0_2 {
        return when (this.kind) {
            18 -> {
                val record = m1_2()
                // A negative length is clamped to 0 before it is passed on, together with the
                // fixed limit of 20000000.
                record.i = n_2.i(offset, source, if (length < 0) 0 else length, 20000000)
                record.n = u3_2.f(2, record.i)
                record
            }
            19 -> T_2(source, offset, length)
            20 -> {
                val documentContainer = o_2()
                // The header is offset to offset+7, because copyOfRange excludes its end, and the
                // children are parsed over length - 8 bytes. For offset 100 and length 40, the
                // header is bytes 100 to 107 and the children come from 32 bytes starting at 108.
                val headerEnd = offset + 8
                documentContainer.n = source.copyOfRange(offset, headerEnd)
                documentContainer.e = y0_2.q(headerEnd, length - 8, source)
                val children = documentContainer.e
                // Index 0 is read without a size check, so an empty child list fails by index
                // before this type check.
                if (children[0] !is q_2) {
                    throw IllegalStateException("The first child of a Document must be a DocumentAtom")
                }
                var stlCount = 0
                val childCount = children.size
                // Child 0 is skipped because it was checked above. If several children share a
                // type, the last one wins for v, w and C, while every P0_2 child is counted.
                for (index in 1 until childCount) {
                    val record = children[index]
                    if (record is P0_2) stlCount++
                    if (record is Wc.t_2) documentContainer.v = record
                    if (record is q0_2) documentContainer.w = record
                    if (record is J) documentContainer.C = record
                }
                // The count is only logged and never rejected, so zero or more than three still
                // produce a container.
                if (stlCount == 0) {
                    y0_2.d.x3().u("No SlideListWithText's found - there should normally be at least one!")
                }
                if (stlCount > 3) {
                    y0_2.d.x3().e("Found {} SlideListWithTexts - normally there should only be three!", W_2.g(stlCount))
                }
                // The first pass sizes the array and the second pass fills it in order. Both
                // passes apply the same test from index 1, which keeps j inside the array.
                documentContainer.A = arrayOfNulls<P0_2>(stlCount)
                var j = 0
                for (index in 1 until documentContainer.e.size) {
                    val record2 = documentContainer.e[index]
                    if (record2 is P0_2) {
                        documentContainer.A[j] = record2
                        j++
                    }
                }
                documentContainer
            }
            21 -> {
                val container = T0_2()
                val headerEnd = offset + 8
                container.i = source.copyOfRange(offset, headerEnd)
                container.e = y0_2.q(headerEnd, length - 8, source)
                container
            }
            22 -> {
                val container = S0_2()
                val headerEnd = offset + 8
                container.i = source.copyOfRange(offset, headerEnd)
                container.e = y0_2.q(headerEnd, length - 8, source)
                // Fewer than two children throws by index; a wrong type is only logged and not
                // stored.
                val first = container.e[0]
                if (first !is Wc.e_2) {
                    y0_2.d.p5().e("First child record wasn't a CString, was of type {}", W_2.h(first.x()))
                } else {
                    container.n = first
                }
                val second = container.e[1]
                if (second !is Wc.e_2) {
                    y0_2.d.p5().e("Second child record wasn't a CString, was of type {}", W_2.h(second.x()))
                } else {
                    container.v = second
                }
                // The search starts at index 2 and skips the first two children, whether or not
                // they had the expected type.
                var index = 2
                while (index < container.e.size && container.e[index] !is U0_2) {
                    index++
                }
                // The first data child after the two strings, if there is one.
                if (index < container.e.size) {
                    container.w = container.e[index] as U0_2
                }
                container
            }
            23 -> {
                val atom = U0_2()
                val headerEnd = offset + 8
                atom.i = source.copyOfRange(offset, headerEnd)
                // Everything after the 8-byte header is passed on with a limit of 100000000.
                atom.n = n_2.i(headerEnd, source, length - 8, 100000000)
                atom
            }
            24 -> Wc.g(source, offset, length)
            25 -> {
                val atom = L_2()
                val headerEnd = offset + 8
                atom.i = source.copyOfRange(offset, headerEnd)
                // The value read right after the header is converted with toInt, which drops any
                // bits beyond 32 if the read value is wider.
                atom.n = u3_2.e(headerEnd, source).toInt()
                atom
            }
            26 -> l0_2(source, offset)
            27 -> {
                val atom = m0_2()
                val headerEnd = offset + 8
                atom.i = source.copyOfRange(offset, headerEnd)
                atom.n = u3_2.a(headerEnd, source)
                atom
            }
            28 -> {
                val header = b1_2()
                // w is set to -1 before either branch runs.
                header.w = -1
                // Parsing goes ahead if either the given length or the bytes left after offset
                // reach 12. With offset 90 in a 100-byte source and a length of 8, neither holds,
                // and the message reports 10.
                if (length >= 12 || source.size - offset >= 12) {
                    val headerEnd = offset + 8
                    header.i = source.copyOfRange(offset, headerEnd)
                    header.v = u3_2.a(headerEnd, source)
                    header
                } else {
                    throw HSLFException("Not enough data to form a TextHeaderAtom (always 12 bytes long) - found ${source.size - offset}")
                }
            }
            else -> H0_2(source, offset, length)
        }
    }

    /**
     * Every input maps to the same ApplyResult.instance.
     */
    override fun apply(value: Any?): Any {
        return ApplyResult.instance
    }

    /**
     * Kinds 8 to 10 forward the transition to different listener methods, kind 11 calls a without
     * it, and every other kind calls c.
     */
    override fun b(listener: s_2, transition: u_2) {
        when (this.kind) {
            8 -> listener.d(transition)
            9 -> listener.b(transition)
            10 -> listener.f(transition)
            11 -> listener.a()
            else -> listener.c()
        }
    }

    /**
     * Only the bottom padding changes, and it is taken from insets.a.f(2).d. The same insets
     * object is returned to the caller.
     */
    override fun c(view: View, insets: B0_2): B0_2 {
        view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            insets.a.f(2).d
        )
        return insets
    }

    override fun f(container: b7.i_2): Any {
        when (kind) {
            // Kinds 2, 3, 4 and 7 delegate to registrar helpers. Every other kind, including 5, 6
            // and unknown values, takes the else branch.
            2 -> return TransportRegistrar.c(container)
            3 -> return TransportRegistrar.b(container)
            4 -> return TransportRegistrar.a(container)
            7 -> return FirebaseInstallationsRegistrar.a(container)
            else -> {
                val set = container.e(m8.n_2.a(R8.a_2::class.java))
                // This is double-checked lazy creation. The shared R8.c_2.i is read first without
                // a lock, then read again inside synchronized so that only one instance is created
                // and later calls reuse it.
                var registrar = R8.c_2.i
                if (registrar == null) {
                    synchronized(R8.c_2::class.java) {
                        registrar = R8.c_2.i
                        if (registrar == null) {
                            registrar = R8.c_2(0)
                            R8.c_2.i = registrar
                        }
                    }
                }
                return R8.b_2(set, registrar)
            }
        }
    }

    /**
     * Each call builds a new HttpClient, so two calls never return the same client.
     */
    override fun get(): Any {
        val client = HttpClient()
        return client
    }

    override fun i(result: Any?): o7.g<Any?> {
        return j_2.e(null)
    }

    override fun l(task: o7.g<Any?>) {
        // The task result is cast to a nullable String, so a non-String result throws here. A null
        // result skips the property update.
        val s: String? = task.h() as String?
        if (s != null) {
            Qonversion.sharedInstance.setUserProperty(QUserPropertyKey.FirebaseAppInstanceId, s)
        }
    }
}
