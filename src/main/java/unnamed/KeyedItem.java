/*
 * Declares one accessor that returns an item's string key.
 */
package unnamed;

public interface KeyedItem {

    String getKey();

}
