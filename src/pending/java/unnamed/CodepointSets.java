/*
 * Builds a static set of supported integer values once, at class load. Android API levels below 32
 * get the smaller set built by construct, and API 32 and above get the longer list built by of.
 */
package unnamed;

import android.os.Build;

public final class CodepointSets {

    public static final ValueSet SUPPORTED_VALUES;

    static {
        ValueSet iSet;
        if (Build.VERSION.SDK_INT < 32) {
            iSet = ValueSet.construct(4, 12, 252, 6396, 4);
        } else {
            iSet = ValueSet.of(12, 252, 6396, 4, 3145980, 82172, new Integer[]{737532, 9126140, 33904892,
                    202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172});
        }
        SUPPORTED_VALUES = iSet;
    }

    private CodepointSets() {
    }
}
