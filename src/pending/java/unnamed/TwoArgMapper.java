/*
 * Contract for combining two markers into one modifier node.
 */
package unnamed;

public interface TwoArgMapper extends MapperBase, MapperContract {
   ModifierNodeBase combine(Marker first, Marker second);
}
