/*
 * Contract that exposes a configuration type and takes a title, a handle and a callback.
 */
package unnamed;

public interface ConfigurationListener
{
    ConfigurationType getType();

    void setTitle(String title);

    void setHandle(IntegrityCheckEvent view);

    void setCallback(AnalyticsEvent callback);
}
