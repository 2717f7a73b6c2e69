/*
 * Contract for a collection of ProviderItem values that can be cleared, counted, added to, removed
 * from by indices and asked for its current item.
 */
package unnamed;

public interface ItemProvider {
   void clear();

   int size();

   void add(ProviderItem item);

   void remove(ItemIndices indices);

   ProviderItem current();

}
