/*
 * Holds a shared default ComposableBlock, built once when the class loads from a ThemeHolder2.
 */
package unnamed;

public final class ThemeHolder {
    public static final ThemeHolder INSTANCE = new ThemeHolder();
    public static final ComposableBlock defaultStyle;

    static {
        ThemeHolder2 content = new ThemeHolder2(2);
        defaultStyle = new ComposableBlock(1648134982, false, content);
    }
}
