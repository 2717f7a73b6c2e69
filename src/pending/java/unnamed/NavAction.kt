/*
 * Value type pairing a destination id with optional navigation options and arguments. Bundles are
 * compared by content through BundleUtils, so actions with equal contents are equal and hash
 * alike.
 */
package unnamed

import android.os.Bundle

/**
 * Parameters for a navigation action: the destination together with its
 * navigation options and arguments.
 *
 * @param destinationId destination of the navigation
 */
public class NavAction @JvmOverloads constructor(
    public val destinationId: Int,
    navOptions: NavOptions? = null,
    args: Bundle? = null,
) {
    public var navOptions: NavOptions? = navOptions
    /**
     * Arguments for the destination, or null.
     */
    public var args: Bundle? = args

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavAction) return false

        if (destinationId != other.destinationId) return false
        if (navOptions != other.navOptions) return false
        // Being the same reference or both null counts as equal; otherwise both must be non-null
        // and compare equal by content.
        if (args == other.args) return true
        return args != null && other.args != null && BundleUtils.bundlesEqual(args!!, other.args!!)
    }

    public override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // Null args leave the hash unchanged rather than mixing in 0.
        args?.let {
            result = 31 * result + BundleUtils.bundleHashCode(it)
        }
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(NavAction::class.java.simpleName)
        sb.append("(0x")
        // The destination is shown in hex, so id 255 prints as NavAction(0xff); args are left out.
        sb.append(Integer.toHexString(destinationId))
        sb.append(")")
        if (navOptions != null) {
            sb.append(" navOptions=")
            sb.append(navOptions)
        }
        return sb.toString()
    }
}
