/*
 * Contract for fetching strings by int index, with a separate per-index isSet check.
 */
package unnamed;

public interface ResourceStrings {
   String getStringAt(int index);

   boolean isSet(int index);

   String getString(int index);
}
