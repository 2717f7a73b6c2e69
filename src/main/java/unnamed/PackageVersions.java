/*
 * Static, non-instantiable helper that returns a PackageInfo's full version code as a long.
 */
package unnamed;

import android.content.pm.PackageInfo;

public class PackageVersions {
    public static long versionCodeOf(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    private PackageVersions() {}
}
