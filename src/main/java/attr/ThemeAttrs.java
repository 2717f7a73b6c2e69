package attr;

/**
 * A styleable array of attribute ids.
 */
public abstract class ThemeAttrs
{

    /**
     * Attributes are read by position in this array, so the order must not change.
     */
    public static final int [] themeAttrs = {16842948, 16842987, 16842993, 2130903547, 2130903548, 2130903549,
            2130903550, 2130903551, 2130903717, 2130904081, 2130904152, 2130904167};

}
