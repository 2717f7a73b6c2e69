package work.compat;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

import widget.SessionManager;

/**
 * Utility class providing static wrapper methods for platform APIs
 * that are not available on all Android versions.
 */
public abstract class PlatformApiWrappers {

    /**
     * Creates a Handler with asynchronous message delivery for the given Looper.
     */
    public static Handler createAsyncHandler(Looper looper) {
        // Handler.createAsync exists only on newer platform levels, so callers must check the API
        // level first.
        return Handler.createAsync(looper);
    }

    /**
     * Creates a Handler with asynchronous message delivery for the given Looper.
     */
    public static Handler createAsyncHandlerFor(Looper looper) {
        // Same as createAsyncHandler; both delegate to Handler.createAsync.
        return Handler.createAsync(looper);
    }

    /**
     * Returns a list of display bounding rectangles for each of the display cutouts.
     */
    public static List getCutoutBoundingRects(DisplayCutout cutout) {
        // DisplayCutout exists only on newer platform levels; callers must check the level before
        // calling these cutout helpers.
        return cutout.getBoundingRects();
    }

    /**
     * Returns an array of strings of locale-specific digits.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /**
     * Returns the long version code.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        // getLongVersionCode is available only on newer platform levels.
        return packageInfo.getLongVersionCode();
    }

    /**
     * Returns an Executor associated with the main thread of the application.
     */
    public static Executor getMainExecutor(Context context) {
        // Context.getMainExecutor needs a newer platform level.
        return context.getMainExecutor();
    }

    /**
     * Queries the Network of the job parameters; the result is discarded.
     */
    public static void getNetwork(JobParameters jobParameter) {
        // The call is made only for its side effects; it returns nothing.
        jobParameter.getNetwork();
    }

    /**
     * Returns the resource id of the icon.
     */
    public static int getIconResId(Object icon) {
        // The argument must be an Icon, or the cast throws ClassCastException.
        return ((Icon) icon).getResId();
    }

    /**
     * Returns the resource package name of the icon.
     */
    public static String getIconResPackage(Object icon) {
        // The argument must be an Icon, or the cast throws ClassCastException.
        return ((Icon) icon).getResPackage();
    }

    /**
     * Returns the safe inset from the bottom of the cutout.
     */
    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    /**
     * Returns the safe inset from the left of the cutout.
     */
    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    /**
     * Returns the safe inset from the right of the cutout.
     */
    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    /**
     * Returns the safe inset from the top of the cutout.
     */
    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    /**
     * Returns the text metrics parameters used to precompute text.
     */
    public static PrecomputedText.Params getTextMetricsParams(SessionManager sessionManager) {
        // Delegates to the session manager; its result feeds PrecomputedText.
        return sessionManager.getTextMetricsParams();
    }

    /**
     * Returns the type of the underlying Icon.
     */
    public static int getIconType(Object icon) {
        // The argument must be an Icon, or the cast throws ClassCastException.
        return ((Icon) icon).getType();
    }

    /**
     * Returns the Uri of the underlying Icon.
     */
    public static Uri getIconUri(Object icon) {
        // The argument must be an Icon, or the cast throws ClassCastException.
        return ((Icon) icon).getUri();
    }

    /**
     * Sets the distance in pixels between the first text baseline and the top of the view.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int value) {
        // The value is in pixels and needs a newer platform level.
        textView.setFirstBaselineToTopHeight(value);
    }

    /**
     * Returns whether the menu shortcuts should be shown when a keyboard is present.
     */
    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        // Needs a newer platform level; callers must check before calling.
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
