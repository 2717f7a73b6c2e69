/*
 * A command expressed as a URL string, such as a javascript: call.
 */
package app.paywall;

public interface UrlCommand {
    String getUrl();
}
