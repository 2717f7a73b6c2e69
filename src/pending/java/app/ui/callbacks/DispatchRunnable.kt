/*
 * Runs one of twenty actions posted to a thread, chosen by kind, with target cast to whatever type
 * that action needs. Kinds 0 through 19 each have a branch, and any other value, including
 * negatives, falls to the else branch. Because target is cast without checks, pairing a kind with
 * the wrong object throws ClassCastException at run time. The longest branches relaunch an
 * activity with a version-dependent path and load font data, then report either metadata or the
 * failure to a callback under a lock.
 */
package app.ui.callbacks

import A.h
import Ad.k_2
import C.g
import G5.j_2
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Trace
import androidx.activity.p_2
import androidx.activity.q_2
import androidx.activity.r_2
import com.appsflyer.AFLogger
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.qonversion.android.sdk.internal.QUserPropertiesManager
import com.qonversion.android.sdk.internal.QonversionInternal
import com.qonversion.android.sdk.internal.logger.QExceptionManager
import app.codec.e2_2
import app.util.W3
import java.io.InputStream
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import o5.w_2

/**
 * Both fields are fixed at construction, so an instance performs the same action on every run.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // LayoutChangeListener posts this kind when a view's bounds change.
            0 -> (target as CarouselLayoutManager).p0()
            1 -> {
                val activity = target as Activity
                // A finishing activity is left alone, and no relaunch is attempted.
                if (activity.isFinishing) return

                val sdkInt = Build.VERSION.SDK_INT
                // From API 28 the platform recreate() is called directly, skipping all the
                // reflective work below.
                if (sdkInt >= 28) {
                    activity.recreate()
                    return
                }

                // On API 26/27 the relaunch goes through the activity thread via reflection
                var fixedOrientation = false
                var orientationMethod: Method? = null
                // Only API 26 and 27 take the Method from g.f; below 26 it stays null and
                // fixedOrientation stays false.
                if (sdkInt == 26 || sdkInt == 27) {
                    fixedOrientation = true
                    orientationMethod = g.f
                }

                // On 26/27 there is nothing to invoke without the method, so plain recreate() is
                // used instead.
                if (fixedOrientation && orientationMethod == null) {
                    activity.recreate()
                    return
                }
                // Example: on API 25 with g.e and g.d both null, the activity goes straight to
                // recreate().
                if (g.e == null && g.d == null) {
                    activity.recreate()
                    return
                }

                // Any throwable from the reflective calls is caught below, and control falls
                // through to the trailing recreate(), so the activity is still relaunched.
                try {
                    val token = g.c.get(activity)
                    val activityClient = token?.let { g.b.get(activity) }
                    // Both values read from the activity must be non-null; otherwise the block is
                    // skipped and the trailing recreate() runs.
                    if (token != null && activityClient != null) {
                        val application = activity.application
                        val callbacks = C.f_2(activity)
                        // The callbacks are registered before the relaunch, and the finally block
                        // posts a second task with the application and the same callbacks whether
                        // or not the relaunch throws.
                        application.registerActivityLifecycleCallbacks(callbacks)
                        val handler = g.g
                        handler.post(e8.a_2(2, callbacks, token))
                        try {
                            if (sdkInt == 26 || sdkInt == 27) {
                                // The !! cannot fail, because a null method on 26/27 already
                                // returned above; a mismatch between these ten arguments and the
                                // method's parameters throws, which the outer catch absorbs.
                                orientationMethod!!.invoke(activityClient, token, null, null, 0, java.lang.Boolean.FALSE, null, null, java.lang.Boolean.FALSE, java.lang.Boolean.FALSE)
                            } else {
                                // Below API 26 the registered callbacks surround an ordinary
                                // recreate().
                                activity.recreate()
                            }
                        } finally {
                            handler.post(e8.a_2(3, application, callbacks))
                        }
                        // Returning here skips the trailing recreate(), so a successful path
                        // relaunches once.
                        return
                    }
                } catch (ignored: Throwable) {
                }
                activity.recreate()
                return
            }
            // Only the calling thread's value is removed; other threads keep theirs.
            2 -> (target as ThreadLocal<*>).remove()
            3 -> {
                val action = target as j_2
                action.b = false
                val behavior = action.e as SideSheetBehavior<*>
                val state = action.c
                val dragHelper = behavior.i
                // When there is no drag helper, or h() is false, the state is applied through x
                // only if behavior.h is 2; otherwise only the flag reset above takes effect.
                if (dragHelper == null || !dragHelper.h()) {
                    if (behavior.h == 2) {
                        behavior.x(state)
                    }
                } else {
                    action.e(state)
                }
            }
            4 -> (target as W0.e_2).a()
            5 -> (target as W7.d_2).t(true)
            6 -> {
                val interceptor = target as W7.j_2
                // The popup state is read once, so the call to t and the stored m see the same
                // value.
                val popupShowing = interceptor.h.isPopupShowing
                interceptor.t(popupShowing)
                interceptor.m = popupShowing
            }
            7 -> {
                val layout = target as TextInputLayout
                layout.n.requestLayout()
            }
            8 -> (target as q_2).invalidateMenu()
            // The callback is cleared after it runs, so one assignment fires at most once; if
            // run() throws, e stays set.
            9 -> {
                val holder = target as p_2
                val callback = holder.e
                if (callback != null) {
                    callback.run()
                    holder.e = null
                }
            }
            10 -> r_2.a(target as r_2)
            11 -> AFLogger.b(target as Function1<*, *>)
            12 -> QUserPropertiesManager.a(target as QUserPropertiesManager)
            13 -> QonversionInternal.a(target as Function0<*>)
            14 -> QExceptionManager.a(target as QExceptionManager)
            15 -> {
                // Loads the emoji font and hands the resulting metadata to the waiting callback
                val helper = target as g0.p_2
                // If C is null under the lock, the branch returns before any loading.
                synchronized(helper.n) {
                    if (helper.C == null) return
                }

                try {
                    val result = helper.d()
                    val fetchResult = result.e
                    if (fetchResult == 2) {
                        synchronized(helper.n) {
                        }
                    }
                    // Any nonzero status aborts; e.g. status 1 throws "fetchFonts result is not
                    // OK. (1)", which the catch below reports to C.
                    if (fetchResult != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($fetchResult)")
                    }

                    val metadata: h
                    try {
                        // The two trace sections nest, and each finally closes one, innermost
                        // first, even when opening the file fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context: Context = helper.d
                        val typeface = G.i_2.a.b(context, arrayOf(result), 0)
                        val buffer = e2_2.e(helper.d, result.a)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadata = h(typeface, W3.a(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // C is read again with ?. under the lock, so a null at this point notifies
                    // nobody; helper.b() follows on both the success and failure paths.
                    synchronized(helper.n) {
                        helper.C?.b(metadata)
                    }
                    helper.b()
                } catch (throwable: Throwable) {
                    synchronized(helper.n) {
                        helper.C?.a(throwable)
                    }
                    helper.b()
                }
            }
            16 -> (target as o1.d_2).f = false
            17 -> A5.h.b(target as InputStream)
            18 -> {
                val animation = target as com.airbnb.lottie.b_2
                val completionLock = animation.p0
                val compositionLayer = animation.O
                // With a null layer nothing happens; otherwise r receives animation.e.a() inside
                // acquire/release, and an InterruptedException is swallowed.
                if (compositionLayer != null) {
                    try {
                        completionLock.acquire()
                        compositionLayer.r(animation.e.a())
                    } catch (ignored: InterruptedException) {
                    } finally {
                        completionLock.release()
                    }
                }
            }
            19 -> (target as w_2).c()
            else -> {
                // Every kind outside 0–19 arrives here and expects a u6.g, which is wrapped in k_2
                // with code 24 and passed to g on handler.d.
                val handler = target as u6.g
                val task = k_2(24, handler)
                (handler.d as v6.j_2).g(task)
            }
        }
    }
}
