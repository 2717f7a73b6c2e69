/*
 * Maps a string to the title of its matching style type, returning null when there is no match.
 * The class is a singleton holder with a private constructor.
 */
package unnamed;

public final class DictionaryLookup {
    public static final DictionaryLookup INSTANCE = new DictionaryLookup();

    private DictionaryLookup() {
    }

    public static String lookupTitle(String str) {
        // A null input returns null without any lookup.
        if (str != null) {
            StyleType.FINDER.getClass();
            StyleType styleType = ((StyleType.Finder) null).find(str);
            if (styleType != null) {
                return styleType.title;
            }
        }
        return null;
    }
}
