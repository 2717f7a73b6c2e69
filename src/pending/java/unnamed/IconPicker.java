/*
 * Singleton that returns one of two fixed integer ids, chosen at random, wrapped in an IconId.
 */
package unnamed;

import java.util.List;

public final class IconPicker {

    public static final IconPicker INSTANCE = new IconPicker();

    public static final List iconIds = ListFactory.of(new Integer[]{2131231492, 2131231493});

    private IconPicker() {
    }

    public static IconId randomIcon() {
        RandomHolder.Source random = RandomHolder.DEFAULT;
        List ids = IconPicker.iconIds;
        // Calling getClass() on each reference throws NullPointerException if that reference is
        // null.
        ids.getClass();
        random.getClass();
        if (!ids.isEmpty()) {
            int size = ids.size();
            return new IconId(((Number) ids.get(RandomHolder.INDEXER.nextIndex(size))).intValue());
        }
        // Returns null only if ErrorLogger.fail itself returns.
        ErrorLogger.fail("Collection is empty.");
        return null;
    }
}
