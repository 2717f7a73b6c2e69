/*
 * A read-only view of a named config: its items, keyed float options and a badge.
 */
package unnamed;

import java.util.List;

public interface ConfigSource2 {
    String getName();
    List getItems();
    boolean hasOption(String key);
    float getFloatOption(String key);
    ThemeBadge getBadge();
}
