/*
 * Holds one shared CompositionLocalKey, created once when the class loads, from a
 * DefaultProviderFactory built with 27.
 */
package app.options;

import cache.DefaultProviderFactory;

import changelist.CompositionLocalKey;

public abstract class DefaultsPrimary{
    public static final CompositionLocalKey options;

    static {
        DefaultProviderFactory provider = new DefaultProviderFactory(
                27);
        options = new CompositionLocalKey(provider);
    }
}
