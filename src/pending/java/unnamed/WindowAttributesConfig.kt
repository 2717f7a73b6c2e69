/*
 * Holds window settings as a combined WindowManager flag mask plus focus, touch, clipping, dim,
 * soft-input and token values. Several constructor overloads with defaults all lead to the primary
 * constructor, the nine-parameter one turning boolean and SecurePolicy options into flag bits, and
 * equals and hashCode cover all eight stored properties so configs built by different overloads
 * match when their stored values agree.
 */
package unnamed

import android.os.IBinder
import android.view.WindowManager

/**
 * The primary constructor stores flags exactly as passed, without checking the bits.
 */
public class WindowAttributesConfig(
    val flags: Int,
    val focusable: Boolean = true,
    val touchable: Boolean = true,
    val outsideTouchable: Boolean = true,
    val clippingEnabled: Boolean = true,
    val dimBackground: Boolean = false,
    val softInputMode: Int = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
    val token: IBinder? = null,
) {
    /**
     * Delegates to the nine-parameter overload with SecurePolicy.Inherit and clipping enabled, so
     * focusable ends up true and FLAG_SECURE is not set.
     */
    public constructor(
        excludeFromScreenshots: Boolean = false,
        touchable: Boolean = true,
        outsideTouchable: Boolean = true,
        dimBackground: Boolean = true,
        includeNonFullscreenInsets: Boolean = false,
    ) : this(
        excludeFromScreenshots,
        touchable,
        outsideTouchable,
        SecurePolicy.Inherit,
        true,
        dimBackground,
        includeNonFullscreenInsets,
        WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
        null,
    )

    @LegacyConstructor
    public constructor(
        excludeFromScreenshots: Boolean = false,
        touchable: Boolean = true,
        outsideTouchable: Boolean = true,
        focusable: SecurePolicy = SecurePolicy.Inherit,
        clippingEnabled: Boolean = true,
        dimBackground: Boolean = true,
        includeNonFullscreenInsets: Boolean = false,
    ) : this(
        excludeFromScreenshots,
        touchable,
        outsideTouchable,
        focusable,
        clippingEnabled,
        dimBackground,
        includeNonFullscreenInsets,
        WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
        null,
    )

    /**
     * Takes a ready flag mask and passes it through unchanged, adding only the default soft-input
     * value and a null token.
     */
    @LegacyConstructor
    public constructor(
        flags: Int,
        focusable: Boolean = true,
        touchable: Boolean = true,
        outsideTouchable: Boolean = true,
        clippingEnabled: Boolean = true,
        dimBackground: Boolean = false,
    ) : this(
        flags,
        focusable,
        touchable,
        outsideTouchable,
        clippingEnabled,
        dimBackground,
        WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
        null,
    )

    /**
     * Fills in SecurePolicy.Inherit and clipping, then relies on the six-parameter overload for
     * the remaining defaults.
     */
    @LegacyConstructor
    public constructor(
        excludeFromScreenshots: Boolean = false,
        touchable: Boolean = true,
        outsideTouchable: Boolean = true,
        dimBackground: Boolean = true,
    ) : this(
        excludeFromScreenshots,
        touchable,
        outsideTouchable,
        SecurePolicy.Inherit,
        true,
        dimBackground,
    )

    /**
     * Passes includeNonFullscreenInsets as false and forwards the other six values to a longer
     * overload.
     */
    public constructor(
        excludeFromScreenshots: Boolean = false,
        touchable: Boolean = true,
        outsideTouchable: Boolean = true,
        focusable: SecurePolicy = SecurePolicy.Inherit,
        clippingEnabled: Boolean = true,
        dimBackground: Boolean = true,
    ) : this(
        excludeFromScreenshots,
        touchable,
        outsideTouchable,
        focusable,
        clippingEnabled,
        dimBackground,
        false,
    )

    /**
     * Each input maps to one piece of stored state, e.g. all defaults give flags =
     * FLAG_WATCH_OUTSIDE_TOUCH or FLAG_NOT_FOCUSABLE and focusable = true, while
     * SecurePolicy.SecureOn adds FLAG_SECURE and makes focusable false.
     */
    public constructor(
        excludeFromScreenshots: Boolean = false,
        touchable: Boolean = true,
        outsideTouchable: Boolean = true,
        focusable: SecurePolicy = SecurePolicy.Inherit,
        clippingEnabled: Boolean = true,
        dimBackground: Boolean = true,
        includeNonFullscreenInsets: Boolean = false,
        softInputMode: Int = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
        token: IBinder? = null,
    ) : this(
        // Window flags derived from the focus, secure policy and clipping options
        flags = (
            if (!excludeFromScreenshots) {
                // Without screenshot exclusion the mask both watches outside touches and carries
                // FLAG_NOT_FOCUSABLE.
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            } else {
                // With exclusion only outside-touch watching is set, so FLAG_NOT_FOCUSABLE is left
                // out.
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            }
            ) or
            (if (focusable == SecurePolicy.SecureOn) WindowManager.LayoutParams.FLAG_SECURE else 0) or
            (if (!dimBackground) WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else 0),
        focusable = focusable == SecurePolicy.Inherit,
        touchable = touchable,
        outsideTouchable = outsideTouchable,
        clippingEnabled = clippingEnabled,
        dimBackground = includeNonFullscreenInsets,
        softInputMode = softInputMode,
        token = token,
    )

    /**
     * Compares the same eight properties that hashCode mixes, keeping the two consistent; the
     * token is compared by equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowAttributesConfig) return false
        if (flags != other.flags) return false
        if (focusable != other.focusable) return false
        if (touchable != other.touchable) return false
        if (outsideTouchable != other.outsideTouchable) return false
        if (clippingEnabled != other.clippingEnabled) return false
        if (dimBackground != other.dimBackground) return false
        if (softInputMode != other.softInputMode) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from flags and folds each later field in as 31 * result + hash; Int fields are
        // added directly and a null token adds 0.
        var result = flags
        result = 31 * result + focusable.hashCode()
        result = 31 * result + touchable.hashCode()
        result = 31 * result + outsideTouchable.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + dimBackground.hashCode()
        result = 31 * result + softInputMode
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }
}
