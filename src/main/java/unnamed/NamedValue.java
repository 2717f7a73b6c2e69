/*
 * Pairs a fixed name with a mutable value that stays null until something assigns it.
 */
package unnamed;

public class NamedValue {
    public static final HeaderFooterParser DEFAULT_INSTANCE = new HeaderFooterParser();
    public String value;
    public final String name;

    public NamedValue(String name, boolean flag) {
        this.name = name;
    }
}
