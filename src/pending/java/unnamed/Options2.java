/*
 * Cache key built from a map of options. It feeds each option and its value to the digest in map
 * order, and it compares and hashes by the entries alone.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options2 implements Key {
    public final HashCachingArrayMap entries = new HashCachingArrayMap();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < entries.size; i++) {
            CacheOption option = (CacheOption) entries.keyAt(i);
            Object value = entries.valueAt(i);
            option.update(value, messageDigest);
        }
    }

    public Object getValueOrDefault(CacheOption option) {
        ArrayMapBase entries = this.entries;
        // containsKey is checked instead of testing get for null, so an option explicitly stored
        // with a null value returns null rather than its default.
        return entries.containsKey(option)
                ? entries.get(option)
                : option.getDefaultValue();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Options2) {
            Options2 originalOptions = (Options2) other;
            return entries.equals(originalOptions.entries);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + entries + "}";
    }
}
