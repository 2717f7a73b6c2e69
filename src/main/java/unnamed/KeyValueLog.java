/*
 * Collects "name=value" strings in a list, in call order, and prints the whole list in ArrayList
 * form from toString.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueLog {
    public final ArrayList entries = new ArrayList<>();

    public final void addEntry(Object value, String name) {
        String entry = name + "=" + value;
        entries.add(entry);
    }

    @Override
    public final String toString() {
        return entries.toString();
    }
}
