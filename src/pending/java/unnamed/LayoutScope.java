/*
 * Supplies a layout direction, a density and a long limit value.
 */
package unnamed;

public interface LayoutScope {
   Direction getLayoutDirection();

   Density getDensity();

   long getLimit();
}
