/*
 * One class implements many callback interfaces. The constructor's kind picks what f, e and init
 * return, while the other methods ignore it. accept rethrows its argument, apply turns a report
 * into UTF-8 bytes, get probes whether a bitmap can be copied to hardware, and p pads a view's
 * bottom for insets.
 */
package ui

import Bl.d_2
import Bl.k
import Dd.P0_2
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import u1.w0_2

/**
 * Shared implementation of several callbacks; [kind] selects what each of them produces.
 */
class ServiceFactory(@JvmField val kind: Int) : Jk.g_2, Jk.h_2, Ce.p_2, y2.s_2, Rb.i_2, Ej.b_2, Ej.e_2, u1.t_2,
    Ej.c_2, Ej.d_2, Wb.e_2 {

    @Throws(IOException::class)
    override fun accept(obj: Any?) {
        // The argument must be an IOException; any other type fails the cast with
        // ClassCastException instead.
        throw obj as IOException
    }

    override fun apply(obj: Any?): Any? {
        val report = obj as P0_2
        Hd.a_2.b.javaClass
        // The string that Ed.a_2.a.s builds from the report is encoded as UTF-8 bytes.
        return Ed.a_2.a.s(report).toByteArray(Charset.forName("UTF-8"))
    }

    override fun b(context: Gj.g_2): Any? {
        return Gj.c_2.a
    }

    override fun e(): Array<y2.o_2> {
        // Only kind 13 gets D2.c_2; every other kind gets E2.b_2.
        if (kind == 13) {
            return arrayOf<y2.o_2>(D2.c_2())
        }
        return arrayOf<y2.o_2>(E2.b_2())
    }

    override fun f(): Any {
        // Kinds 4 to 11 choose Ce.o_2(true) or one of seven empty maps, lists or sets; any other
        // kind gets a new ArrayDeque.
        return when (kind) {
            4 -> Ce.o_2(true)
            5 -> LinkedHashMap<Any?, Any?>()
            6 -> TreeMap<Any?, Any?>()
            7 -> ConcurrentHashMap<Any?, Any?>()
            8 -> ConcurrentSkipListMap<Any?, Any?>()
            9 -> ArrayList<Any?>()
            10 -> LinkedHashSet<Any?>()
            11 -> TreeSet<Any?>()
            else -> ArrayDeque<Any?>()
        }
    }

    @Throws(IOException::class)
    override fun g(source: Nk.b_2): Jk.c_2 {
        return d_2(source)
    }

    /**
     * On API 34, checks whether a bitmap cannot be copied into hardware memory.
     */
    override fun get(): Any {
        val needsWorkaround: Boolean
        if (Build.VERSION.SDK_INT == 34) {
            // A 1x1 ALPHA_8 bitmap is the smallest probe. The source is recycled right after
            // copying, and the copy is recycled only when it was created.
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            val hardwareCopy = bitmap.copy(Bitmap.Config.HARDWARE, false)
            bitmap.recycle()
            needsWorkaround = hardwareCopy == null
            // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround)
            }
            if (hardwareCopy != null) {
                hardwareCopy.recycle()
            }
        } else {
            needsWorkaround = false
        }
        return needsWorkaround
    }

    override fun init(): Jk.c_2 {
        // Kind 0 gives d_2, 2 gives k, 28 gives Hl.H_2, and any other kind gives Hl.v_2.
        return when (kind) {
            0 -> d_2()
            2 -> k()
            28 -> Hl.H_2()
            else -> Hl.v_2()
        }
    }

    override fun p(v: View, insets: w0_2): w0_2 {
        val impl = insets.a
        // The larger bottom value wins. For example, 0 from f(2) and 300 from f(8) set a bottom
        // padding of 300. The other three paddings are kept, and the same insets object is
        // returned.
        val bottom = Math.max(impl.f(2).d, impl.f(8).d)
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
        return insets
    }
}
