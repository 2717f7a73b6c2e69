/*
 * Value object that pairs a name with a flag deciding whether toString() wraps the name in single
 * quotes.
 */
package unnamed;

public class NamedValue2 {
    public final String name;
    public final boolean quoted;

    public NamedValue2(String name, boolean quoted) {
        this.name = name;
        this.quoted = quoted;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        // Uses the runtime class, so a subclass prints its own name. For example, name "x" with
        // quoted true gives "unnamed.NamedValue2 ['x']".
        builder.append(this.getClass().getName());
        builder.append(" [");
        if (quoted) {
            builder.append('\'');
            builder.append(name);
            builder.append("'");
        } else {
            builder.append(name);
        }

        builder.append(']');
        return builder.toString();
    }
}
