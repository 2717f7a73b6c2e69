/*
 * The constructor accepts two strings but stores neither, so instances carry no state.
 */
package unnamed;

public class StringPair {
    public StringPair(String first, String second) {
    }
}
