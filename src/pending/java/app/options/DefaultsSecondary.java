/*
 * Holds one shared CompositionLocalKey, created once at class load from a DefaultProviderFactory
 * built with 28, unlike DefaultsPrimary's 27.
 */
package app.options;

import cache.DefaultProviderFactory;

import changelist.CompositionLocalKey;

public abstract class DefaultsSecondary{
    public static final CompositionLocalKey options;

    static {
        DefaultProviderFactory provider = new DefaultProviderFactory(
                28);
        options = new CompositionLocalKey(provider);
    }
}
