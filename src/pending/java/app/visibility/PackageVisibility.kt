/*
 * Defines a visibility level that normalizes to the public level and ranks above the private and
 * protected singletons.
 */
package app.visibility

import app.textstyle.TextStyleBase
import app.visibilities.PrivateVisibility
import app.visibilities.ProtectedVisibility
import app.visibilities.PublicVisibility

public class PackageVisibility(name: String, isDefault: Boolean) :
    TextStyleBase(name, isDefault) {
    override fun normalize(): TextStyleBase {
        return PublicVisibility
    }

    /**
     * Returns 0 only for this same instance, 1 against PrivateVisibility or ProtectedVisibility,
     * and -1 for anything else, including another PackageVisibility instance.
     */
    override fun compareTo(visibility: TextStyleBase): Int? {
        if (this === visibility) {
            return 0
        }
        return if ((visibility === PrivateVisibility) || (visibility === ProtectedVisibility)) {
            1
        } else {
            -1
        }
    }

    public override fun displayName(): String {
        return "public/*package*/"
    }

    public companion object {
        /**
         * A shared non-default instance named "package", exposed as a plain static field for Java
         * callers.
         */
        @JvmField
        public val PACKAGE_VISIBILITY: PackageVisibility =
            PackageVisibility("package", false)
    }
}
