/*
 * Abstract base that leaves it to subclasses to define what starting and stopping do.
 */
package unnamed;

public abstract class Lifecycle {
   public abstract void start();

   public abstract void stop();
}
