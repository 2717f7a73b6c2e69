/*
 * Pairs a key string with a value string, both fixed at construction.
 */
package unnamed;

public class KeyValuePair {
    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String key;
    public final String value;
}
