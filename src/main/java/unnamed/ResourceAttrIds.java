/*
 * Holds three fixed arrays of integer attribute ids in static fields; the private constructor
 * prevents instances.
 */
package unnamed;

public final class ResourceAttrIds {

    private ResourceAttrIds() {}

    public static final int[] firstAttrs = {16842755, 2130968578, 2130968993, 2130968994, 2130969966};

    public static final int[] secondAttrs = {2130969652};

    public static final int[] thirdAttrs = {2130969223};
}
