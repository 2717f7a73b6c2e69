/*
 * Groups many unrelated callbacks behind one class, where the constructor's kind number selects
 * what d and toString do. The companion functions build typefaces with fallback to platform
 * defaults, compute tab indicator rectangles, clamp buffer sizes, build a config that expires one
 * hour ahead and create straight-line paths. The monospace lookup in l calls createTypeface and
 * compares the result against the default typefaces to decide whether a weight-specific family
 * exists. setIndicatorBounds takes the rectangles of two tab views from getIndicatorBounds and
 * blends their horizontal edges with a fraction to place a drawable. Many interface methods have
 * empty bodies.
 */
package calendar

import A.u_2
import Bb.D_2
import Bb.F_2
import Bb.y_2
import Eb.J_2
import U3.H_2
import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.render.PlatformBridge
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject
import u1.x_2

/**
 * kind is read only by d and toString; the companion itself creates instances with kinds 20 and
 * 25.
 */
open class TypedHelper(@JvmField val kind: Int) : y_2, J_2, Id.e_2, Hg.b_2, M0.p_2,
    ud.d_2, OnFailureListener, Sb.c_2, Z1.b_2, ic.a_2,
    n3.a_2, s3.b_2, x_2 {

    companion object {
        @JvmStatic
        fun fromStyle(context: Context, styleResId: Int): TypedHelper {
            // The message rejects a styleResId of 0, and the condition passed with it is
            // styleResId != 0.
            t1.e_2.b("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array = context.obtainStyledAttributes(styleResId, pc.a_2.t)
            // Missing attributes default to 0, and indices are read out of order: index 0 is the
            // left edge, 2 the top, 1 the right and 3 the bottom.
            val dimensionPixelOffset = array.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = array.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = array.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = array.getDimensionPixelOffset(3, 0)
            val rect = Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)
            H_2.q(context, array, 4)
            H_2.q(context, array, 9)
            H_2.q(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            Rc.m_2.a(
                context,
                array.getResourceId(5, 0),
                array.getResourceId(6, 0)
            ).a()
            // Every read from the typed array happens before recycle, because the array must not
            // be touched after it is recycled.
            array.recycle()
            // The returned helper always has kind 20, whatever values the style held.
            val helper = TypedHelper(20)
            t1.e_2.c(rect.left)
            t1.e_2.c(rect.top)
            t1.e_2.c(rect.right)
            t1.e_2.c(rect.bottom)
            return helper
        }

        @JvmField
        var instance: TypedHelper? = null

        @JvmStatic
        fun getIndicatorBounds(layout: TabLayout, view: View?): RectF {
            val rectF: RectF
            // A null view yields an empty RectF with all four edges at 0.
            if (view == null) {
                rectF = RectF()
            } else {
                // When layout.k0 is set, or the view is not a Uc.h_2, the indicator covers the
                // view's whole frame.
                if (layout.k0 || view !is Uc.h_2) {
                    rectF = RectF(
                        view.left.toFloat(),
                        view.top.toFloat(),
                        view.right.toFloat(),
                        view.bottom.toFloat()
                    )
                } else {
                    val tabView = view as Uc.h_2
                    val contentWidth = tabView.getContentWidth()
                    val contentHeight = tabView.getContentHeight()
                    val minWidthPx =
                        Ic.o_2.e(tabView.getContext(), 24).toInt()
                    // The indicator width never falls below minWidthPx, so short tab content still
                    // gets a wide enough indicator.
                    val tabWidth = if (contentWidth < minWidthPx) minWidthPx else contentWidth
                    val left = tabView.getLeft()
                    // Integer division rounds the center down, e.g. left 100 and right 301 give
                    // centerX 200.
                    val centerX = (tabView.getRight() + left) / 2
                    val top = tabView.getTop()
                    val centerY = (tabView.getBottom() + top) / 2
                    val halfWidth: Int
                    halfWidth = tabWidth / 2
                    val halfHeight: Int
                    halfHeight = contentHeight / 2
                    // Horizontally the rectangle is centered on the tab, e.g. centerX 200 and
                    // tabWidth 60 give left 170 and right 230.
                    rectF = RectF(
                        (centerX - halfWidth).toFloat(),
                        (centerY - halfHeight).toFloat(),
                        (halfWidth + centerX).toFloat(),
                        (centerX / 2 + centerY).toFloat()
                    )
                }
            }
            return rectF
        }

        @JvmStatic
        fun createBuffer(requestedSize: Int): vg.t_2 {
            // Clamps the size to between 4096 and 1048576 bytes, e.g. 100 becomes 4096, 10000
            // stays 10000 and 2000000 becomes 1048576.
            val bufferSizeBytes = min(1048576, max(4096, requestedSize))
            return vg.t_2(mj.h_2(), bufferSizeBytes)
        }

        @JvmStatic
        fun createTypeface(
            str: String?,
            styleType: M0.k,
            fontStyle: Int
        ): android.graphics.Typeface {
            // Typeface.DEFAULT is returned only when fontStyle is 0, styleType is M0.k.d and no
            // family name is given; otherwise a non-empty name is created by family with the style
            // from cn.c_2.u, and a null or empty name falls back to defaultFromStyle.
            return if (fontStyle == 0 && styleType == M0.k.d && (str == null || str.length == 0)) {
                android.graphics.Typeface.DEFAULT
            } else {
                val u = cn.c_2.u(styleType, fontStyle)
                if (str != null) {
                    if (str.length != 0) {
                        android.graphics.Typeface.create(str, u)
                    } else {
                        android.graphics.Typeface.defaultFromStyle(u)
                    }
                } else {
                    android.graphics.Typeface.defaultFromStyle(u)
                }
            }
        }



        @JvmStatic
        fun createConfig(platformBridge: PlatformBridge): Id.c_2 {

            val featureFlags = Ci.p_2(8)

            val schedulingConfigs = Id.b_2(
                true,
                false,
                false
            )

            // The expiry is an absolute wall-clock time one hour after the call.
            val expiresAtMillis = System.currentTimeMillis() + 3600000

            return Id.c_2(
                expiresAtMillis,
                featureFlags,
                schedulingConfigs,
                10.0,
                1.2,
                60
            )

        }

        /**
         * Kind 25 takes the else branches in both d and toString.
         */
        @JvmField
        val defaultInstance = TypedHelper(25)

        @JvmStatic
        fun createLine(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }


    }

    /**
     * elapsedRealtime counts from boot, including deep sleep, so wall-clock changes do not affect
     * it.
     */
    override fun f(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun accept(value: Any?) {}

    override fun a(value: Any?) {}

    override fun g() {}

    /**
     * With a null name, createTypeface returns either Typeface.DEFAULT or defaultFromStyle for the
     * given style.
     */
    override fun h(styleType: M0.k, fontStyle: Int): android.graphics.Typeface {
        return createTypeface(null, styleType, fontStyle)
    }

    /**
     * The cast throws ClassCastException if any other Preference type is passed in.
     */
    override fun j(preference: Preference): CharSequence? {
        val listPreference: ListPreference = preference as ListPreference
        // With no selected entry the fixed string is returned; otherwise the selected entry is shown.
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.a.getString(2132017801)
        }
        return listPreference.entry
    }

    override fun l(family: M0.m_2, styleType: M0.k, fontStyle: Int): android.graphics.Typeface {
        // Pick the monospace family variant that matches the weight class
        val fontName = when (styleType.a / 100) {
            in 0 until 2 -> "monospace-thin"
            in 2 until 4 -> "monospace-light"
            4 -> "monospace"
            5 -> "monospace-medium"
            in 6 until 8 -> "monospace"
            in 8 until 11 -> "monospace-black"
            else -> "monospace"
        }
        var typeface: Typeface? = null
        if (fontName.length != 0) {
            val candidate = createTypeface(fontName, styleType, fontStyle)
            // A result equal to a default typeface means the named family is not available
            if (candidate != Typeface.create(Typeface.DEFAULT, cn.c_2.u(styleType, fontStyle))
                && candidate != createTypeface(null, styleType, fontStyle)
            ) {
                typeface = candidate
            }
        }
        // If the candidate matched either default, the lookup falls back to plain "monospace" with
        // the same style.
        if (typeface == null) {
            return createTypeface("monospace", styleType, fontStyle)
        }
        return typeface
    }

    /**
     * Only the bridge is used; the JSON object has no effect on the config built.
     */
    override fun m(arg1: PlatformBridge, arg2: JSONObject): Id.c_2 {
        return createConfig(arg1)
    }

    override fun i(retriever: MediaMetadataRetriever, source: Any?) {
        // source must be a ParcelFileDescriptor, or the cast throws; its descriptor is handed over
        // without being closed here.
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    @Throws(IOException::class)
    override fun n(extractor: MediaExtractor, source: Any?) {
        // Same cast rule as i, and setDataSource can throw IOException if the descriptor cannot be
        // read.
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }


    override fun onScrollLimit(deviceId: Int, source: Int, axis: Int, atStart: Boolean) {}

    override fun onScrollProgress(deviceId: Int, source: Int, axis: Int, delta: Int) {}

    override fun k(arg1: Int, arg2: Any?) {}

    override fun O(loaderFactory: D_2): Bb.x_2 {
        // Wraps the loader that loaderFactory returns for the Bb.m_2 and InputStream class pair,
        // passing 1 as the second argument.
        return F_2(loaderFactory.a(Bb.m_2::class.java, InputStream::class.java), 1)
    }

    override fun d(container: u_2): Any? {
        // Kind 10 reads the AppThemeHolder from the container, calls zzss.zzb("common") and
        // returns a new PlatformBridge(0); kind 18 passes the holder to af.h_2; every other kind
        // is delegated to AnalyticsConnectorRegistrar.zza.
        when (kind) {
            10 -> {
                val holder = container.a(AppThemeHolder::class.java) as AppThemeHolder
                zzss.zzb("common")
                return PlatformBridge(0)
            }
            18 -> {
                val context = container.a(AppThemeHolder::class.java) as AppThemeHolder
                return af.h_2(context)
            }
            else -> return AnalyticsConnectorRegistrar.zza(container)
        }
    }

    /**
     * Only the horizontal edges change: the top and bottom are kept from the drawable's current
     * bounds, while the left and right edges each combine the first view's edge, f and the second
     * view's edge through qc.a_2.c, after truncating the float edges to Int.
     */
    fun setIndicatorBounds(
        layout: TabLayout,
        view: View?,
        view2: View?,
        f: Float,
        drawable: Drawable
    ) {
        val indicatorBounds = getIndicatorBounds(layout, view)
        val indicatorBounds2 = getIndicatorBounds(layout, view2)
        drawable.setBounds(
            qc.a_2.c(
                indicatorBounds.left.toInt(),
                f,
                indicatorBounds2.left.toInt()
            ),
            drawable.getBounds().top,
            qc.a_2.c(
                indicatorBounds.right.toInt(),
                f,
                indicatorBounds2.right.toInt()
            ),
            drawable.getBounds().bottom
        )
    }

    override fun toString(): String {
        // Kind 6 reports itself as "EmptyConsumer"; every other kind uses the default Object
        // string.
        when (kind) {
            6 -> return "EmptyConsumer"
            else -> return super.toString()
        }
    }

}
