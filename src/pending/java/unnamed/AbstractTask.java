/*
 * TaskBase subtype whose subclasses must supply start and isReady.
 */
package unnamed;

public abstract class AbstractTask extends TaskBase {

    public abstract void start();

    public abstract boolean isReady();

}
