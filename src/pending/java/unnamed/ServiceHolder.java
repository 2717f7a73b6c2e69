/*
 * Holds a single ServiceConfig, fixed at construction in the final field delegate.
 */
package unnamed;

public class ServiceHolder
{

    public final ServiceConfig delegate;

    public ServiceHolder(ServiceConfig delegate)
    {
        this.delegate = delegate;
    }
}
