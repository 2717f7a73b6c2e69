/*
 * Holds one fixed array of attribute resource ids; the class cannot be instantiated.
 */
package unnamed;

public final class ThemeAttrs {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969145, 2130969146, 2130969147, 2130969148,
            2130969149, 2130969355, 2130969767, 2130969854, 2130969875};

    private ThemeAttrs() {
    }
}
