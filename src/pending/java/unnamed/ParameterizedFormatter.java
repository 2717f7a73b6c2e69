/*
 * Text format that can also write itself into a buffer from string parameters.
 */
package unnamed;

public interface ParameterizedFormatter extends MultiFormatText, BuilderFormattable {

    public void formatInto(final String[] params,
                               final StringBuilder buffer);
}
