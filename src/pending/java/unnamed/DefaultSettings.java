/*
 * Singleton holding two shared ExecutorConfig constants, built with the arguments 14 and 15.
 */
package unnamed;

public final class DefaultSettings {
   public static final DefaultSettings INSTANCE = new DefaultSettings();
   public static final ExecutorConfig threadPool = new ExecutorConfig(14);
   public static final ExecutorConfig scheduler = new ExecutorConfig(15);

   private DefaultSettings() {
   }
}
