/*
 * Supplies the same fixed view id on every call.
 */
package unnamed;

public final class ViewIdProvider implements ViewIdSource {
   @Override
   public final int getViewId() {
      return 2131362568;
   }
}
