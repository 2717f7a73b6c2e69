/*
 * Packs many small callbacks into one class, and the constructor's kind picks which behaviour each
 * overridden method runs. No other state is kept. Kind 15 of apply turns a Bundle into an f2.b_2,
 * and kind 16 turns an f2.b_2 into a Bundle. Both directions use the same f2.b_2 and f2.d_2 keys
 * and the same span type numbers 1 to 4. Other branches log write outcomes, match frame ids, build
 * Jk.c_2 values through Nl, and copy window inset values into view padding.
 */
package app.messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.OnSuccessListener
import u1.s0_2
import u1.w0_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Objects

/** Several small callbacks in one class; [kind] selects which one an instance acts as. */
class InsetsListener(@JvmField val kind: Int) : Jk.g_2, Jk.h_2, Jk.i_2, u1.t_2, M2.g_2, cd.h_2, y2.s_2,
    OnSuccessListener<Any?>, Vc.y_2, Wb.g_2, cd.q_2, Rd.a_2, Hg.b_2, Hg.a_2, Hg.c_2 {

    /**
     * Kind 25 logs the impression store success, and every other kind logs the rate limiter
     * success.
     */
    override fun run() {
        when (kind) {
            25 -> t4.g_2.m0("Impression store write success")
            else -> t4.g_2.m0("Rate limiter client write success")
        }
    }

    /**
     * Branches on 24 rather than 25, so a kind-25 instance logs the rate limiter failure here.
     */
    override fun accept(o: Any?) {
        when (kind) {
            24 -> Log.e("FIAM.Headless", "Impression store write failure")
            else -> Log.e("FIAM.Headless", "Rate limiter client write failure")
        }
    }

    /**
     * Throws for every kind, so no value is ever returned.
     */
    override fun get(): Any? {
        throw IllegalStateException()
    }

    /**
     * Kinds not listed here fall through to the last branch, which casts o to List and throws
     * ClassCastException for any other object.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            // Only a checked cast, and the same object is returned.
            10 -> o as S2.s_2
            15 -> {
                val bundle = o as Bundle
                // When the text is absent, the span list is never read.
                var text: CharSequence? = bundle.getCharSequence(f2.b_2.s)
                if (text != null) {
                    val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(f2.b_2.t)
                    if (parcelableArrayList != null) {
                        // Spans are set on a SpannableString copy, which replaces text so the
                        // result carries them.
                        val spannable = SpannableString.valueOf(text)
                        text = spannable
                        for (data in parcelableArrayList) {
                            val start = data.getInt(f2.d_2.a)
                            val end = data.getInt(f2.d_2.b)
                            val flags = data.getInt(f2.d_2.c)
                            // A missing type reads as -1 and, like any other unknown type, matches
                            // no branch, so that span is skipped. An absent start, end or flags
                            // reads as 0.
                            val type = data.getInt(f2.d_2.d, -1)
                            // Types 1, 2 and 4 use spanData with !!, so an entry of those types
                            // without its nested bundle throws.
                            val spanData = data.getBundle(f2.d_2.e)
                            when (type) {
                                1 -> {
                                    // Rebuilds an f2.f_2 from the string and int that kind 16
                                    // stores under f2.f_2.c and f2.f_2.d.
                                    spannable.setSpan(
                                            f2.f_2(
                                                    Objects.requireNonNull(spanData!!.getString(f2.f_2.c)),
                                                    spanData.getInt(f2.f_2.d)
                                            ), start, end, flags
                                    )
                                }
                                2 -> {
                                    spannable.setSpan(
                                            f2.g_2(
                                                    spanData!!.getInt(f2.g_2.d),
                                                    spanData.getInt(f2.g_2.e),
                                                    spanData.getInt(f2.g_2.f)
                                            ), start, end, flags
                                    )
                                }
                                3 -> {
                                    spannable.setSpan(
                                            f2.e_2(),
                                            start,
                                            end,
                                            flags
                                    )
                                }
                                4 -> {
                                    spannable.setSpan(
                                            f2.h_2(
                                                    Objects.requireNonNull(spanData!!.getString(f2.h_2.b))
                                            ), start, end, flags
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                // An absent alignment key gives null.
                val textAlign = bundle.getSerializable(f2.b_2.u) as Layout.Alignment?
                val textAlignVertical =
                    bundle.getSerializable(f2.b_2.v) as Layout.Alignment?
                var bitmap: Bitmap? = bundle.getParcelable<Bitmap>(f2.b_2.w)
                // A bitmap cue carries no text.
                if (bitmap == null) {
                    val bitmapArray = bundle.getByteArray(f2.b_2.x)
                    if (bitmapArray != null) {
                        // If decoding fails, BitmapFactory returns null, but text is still
                        // cleared.
                        bitmap = BitmapFactory.decodeByteArray(
                                bitmapArray,
                                0,
                                bitmapArray.size
                        )
                        text = null
                    }
                } else {
                    text = null
                }
                // Size and unit are read only when both keys are present. If only one is present,
                // both keep these defaults.
                var textSize = -3.4028235E38f
                var textSizeUnit = Int.MIN_VALUE
                if (bundle.containsKey(f2.b_2.y) && bundle.containsKey(f2.b_2.z)) {
                    textSize = bundle.getFloat(f2.b_2.y)
                    textSizeUnit =
                            bundle.getInt(f2.b_2.z)
                }
                val textColor = if (bundle.containsKey(f2.b_2.A)) {
                    bundle.getInt(f2.b_2.A)
                } else {
                    Int.MIN_VALUE
                }
                var maxHeight = -3.4028235E38f
                if (bundle.containsKey(f2.b_2.B)) {
                    maxHeight =
                            bundle.getFloat(f2.b_2.B)
                }
                val bgColor = if (bundle.containsKey(f2.b_2.C)) {
                    bundle.getInt(f2.b_2.C)
                } else {
                    Int.MIN_VALUE
                }
                var bgCornerRadiusDp = -3.4028235E38f
                var bgCornerRadiusSp = Int.MIN_VALUE
                // The float under E goes to bgCornerRadiusDp and the int under D goes to
                // bgCornerRadiusSp. This matches kind 16, which writes source.o under E and
                // source.n under D.
                if (bundle.containsKey(f2.b_2.E) && bundle.containsKey(f2.b_2.D)) {
                    bgCornerRadiusDp =
                            bundle.getFloat(f2.b_2.E)
                    bgCornerRadiusSp = bundle.getInt(f2.b_2.D)
                }
                var marginT = -3.4028235E38f
                if (bundle.containsKey(f2.b_2.F)) {
                    marginT = bundle.getFloat(f2.b_2.F)
                }
                var marginB = -3.4028235E38f
                if (bundle.containsKey(f2.b_2.G)) {
                    marginB = bundle.getFloat(f2.b_2.G)
                }
                // This default is used when H is absent, and fontStyle records whether H was
                // present.
                var fontResId = -16777216
                var fontStyle = false
                if (bundle.containsKey(f2.b_2.H)) {
                    fontResId = bundle.getInt(f2.b_2.H)
                    fontStyle = true
                }
                val isBold = bundle.getBoolean(f2.b_2.I, false) && fontStyle
                val strokeWidthDp = if (!bundle.containsKey(f2.b_2.J)) Int.MIN_VALUE else
                    bundle.getInt(f2.b_2.J)
                val strokeWidthSp = if (!bundle.containsKey(f2.b_2.K)) 0.0f else
                    bundle.getFloat(f2.b_2.K)
                val fontFamily = if (!bundle.containsKey(f2.b_2.L)) 0 else
                    bundle.getInt(f2.b_2.L)
                // Each optional value now holds either its stored value or its default, so no
                // argument depends on a key being present.
                f2.b_2(text, textAlign, textAlignVertical, bitmap, textSize, textSizeUnit, textColor, maxHeight, bgColor, bgCornerRadiusSp, bgCornerRadiusDp, marginT, marginB, isBold, fontResId, strokeWidthDp, strokeWidthSp, fontFamily)
            }
            16 -> {
                // Inverse direction of kind 15: builds a Bundle from the fields of an f2.b_2.
                val source = o as f2.b_2
                val bitmap = source.d
                val bundle = Bundle()
                val text = source.a
                if (text != null) {
                    bundle.putCharSequence(f2.b_2.s, text)
                    if (text is Spanned) {
                        val list = ArrayList<Bundle>()
                        // Spans are collected one class at a time. The list holds all f2.f_2
                        // spans, then f2.g_2, f2.e_2 and f2.h_2, tagged 1 to 4 for kind 15's
                        // switch.
                        for (span in text.getSpans(0, text.length, f2.f_2::class.java)) {
                            val spanBundle = Bundle()
                            spanBundle.putString(f2.f_2.c, span.a)
                            spanBundle.putInt(f2.f_2.d, span.b)
                            list.add(f2.d_2.a(text, span, 1, spanBundle))
                        }
                        for (span in text.getSpans(0, text.length, f2.g_2::class.java)) {
                            val spanBundle = Bundle()
                            spanBundle.putInt(f2.g_2.d, span.a)
                            spanBundle.putInt(f2.g_2.e, span.b)
                            spanBundle.putInt(f2.g_2.f, span.c)
                            list.add(f2.d_2.a(text, span, 2, spanBundle))
                        }
                        for (span in text.getSpans(0, text.length, f2.e_2::class.java)) {
                            // Type 3 has no nested bundle, and kind 15 never reads spanData for
                            // it.
                            list.add(f2.d_2.a(text, span, 3, null))
                        }
                        for (span in text.getSpans(0, text.length, f2.h_2::class.java)) {
                            val spanBundle = Bundle()
                            spanBundle.putString(f2.h_2.b, span.a)
                            list.add(f2.d_2.a(text, span, 4, spanBundle))
                        }
                        // An empty list is not stored, so kind 15 finds no list and keeps the
                        // plain text.
                        if (!list.isEmpty()) {
                            bundle.putParcelableArrayList(f2.b_2.t, list)
                        }
                    }
                }
                bundle.putSerializable(f2.b_2.u, source.b)
                bundle.putSerializable(f2.b_2.v, source.c)
                // Unlike the reading side, every scalar is written unconditionally. On the way
                // back, every key is present, so each stored default returns as an ordinary value.
                // For example, H is always present, so isBold equals source.l.
                bundle.putFloat(f2.b_2.y, source.e)
                bundle.putInt(f2.b_2.z, source.f)
                bundle.putInt(f2.b_2.A, source.g)
                bundle.putFloat(f2.b_2.B, source.h)
                bundle.putInt(f2.b_2.C, source.i)
                bundle.putInt(f2.b_2.D, source.n)
                bundle.putFloat(f2.b_2.E, source.o)
                bundle.putFloat(f2.b_2.F, source.j)
                bundle.putFloat(f2.b_2.G, source.k)
                bundle.putBoolean(f2.b_2.I, source.l)
                bundle.putInt(f2.b_2.H, source.m)
                bundle.putInt(f2.b_2.J, source.p)
                bundle.putFloat(f2.b_2.K, source.q)
                bundle.putInt(f2.b_2.L, source.r)
                // The bitmap is written as PNG bytes under x, never as a parcelable under w. Kind
                // 15 therefore decodes it and clears the text.
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    g2.a_2.i(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream))
                    bundle.putByteArray(f2.b_2.x, stream.toByteArray())
                }
                bundle
            }
            17 -> {
                val value = (o as V2.a_2).b
                // -9223372036854775807L is Long.MIN_VALUE + 1. That one value maps to 0, and every
                // other value passes through unchanged.
                if (value == -9223372036854775807L) 0L else value
            }
            22 -> {
                // Produces "a: b". For example, a = "x" and b = 1 give "x: 1".
                val pair = o as d2.p_2
                "${pair.a}: ${pair.b}"
            }
            28 -> (o as Ke.d_2).o()
            else -> {
                val list = o as List<*>
                Jg.c_2.a(list, "source is null")
                Og.v_2(list, 1)
            }
        }
    }

    /** Matches the frame ids "COMM" and "MLLT" (the last character is not checked for major version 2). */
    override fun b(data: Int, one: Int, two: Int, three: Int, four: Int): Boolean =
            one == 67 && two == 79 && three == 77 && (four == 77 || data == 2) ||
                    one == 77 && two == 76 && three == 76 && (four == 84 || data == 2)

    /**
     * Ignores the exception for every kind.
     */
    override fun c(e: Exception) {}

    /**
     * Kind 11 yields a single S2.o_2 built from V2.h_2.r and 16. Every other kind yields a single
     * T2.d_2.
     */
    override fun e(): Array<y2.o_2> = when (kind) {
        11 -> arrayOf<y2.o_2>(S2.o_2(V2.h_2.r, 16))
        else -> arrayOf<y2.o_2>(T2.d_2())
    }

    /**
     * Kind 0 and kind 2 choose their own Nl builder, and every other kind uses Nl.r().
     */
    override fun init(): Jk.c_2 = when (kind) {
        0 -> Nl.h_2()
        2 -> Nl.j()
        else -> Nl.r()
    }

    /**
     * Ignores kind and always passes both arguments to Nl.j.
     */
    override fun f(initialData: Jk.c_2, delegate: Nk.b_2): Jk.c_2 = Nl.j(initialData, delegate)

    override fun onSuccess(o: Any?) {
        // Casts the result to String?, so a non-string result throws ClassCastException.
        t4.g_2.n0("Starting InAppMessaging runtime with Installation ID " + (o as String?))
    }

    @Throws(IOException::class)
    override fun g(reader: Nk.b_2): Jk.c_2 = when (kind) {
        1 -> Nl.h_2(reader)
        5 -> Nl.r(reader)
        else -> {
            val closable = Nl.u_2(null, reader)
            closable.i = ArrayList()
            closable.v = ArrayList()
            closable
        }
    }

    /**
     * Each branch sets padding from insets.a.f(...) and returns the same insets object.
     */
    override fun p(v: View, insets: w0_2): w0_2 {
        return when (kind) {
            7 -> {
                // Kind 7 sets left, right and bottom to 0 and top to b of f(519), discarding any
                // earlier padding.
                v.setPadding(0, insets.a.f(519).b, 0, 0)
                insets
            }
            8 -> {
                // Kinds 8 and 12 behave identically: only the bottom changes, set to d of f(2).
                val bottom = insets.a.f(2).d
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
                insets
            }
            12 -> {
                val bottom = insets.a.f(2).d
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
                insets
            }
            else -> {
                val impl: s0_2 = insets.a
                val imeInsets: l1.b_2 = impl.f(8)
                val barInsets: l1.b_2 = impl.f(2)
                // The bottom becomes the larger of the two d values. For example, 0 and 48 give
                // 48, while 300 and 48 give 300.
                val bottom = Math.max(imeInsets.d, barInsets.d)
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
                insets
            }
        }
    }
}
