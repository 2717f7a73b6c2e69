/*
 * Accepts a source, policy, value, enabled flag and flags but keeps none of them.
 */
package unnamed;

public class ViewportConfig {
   public ViewportConfig(ViewportSource source, ViewportPolicy policy, int value, boolean enabled, int flags) {
   }
}
