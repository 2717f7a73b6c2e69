/*
 * Static lookup tables built when the class loads: a default table, a fallback table, and
 * lookupRegistry backed by DefaultLocalProvider(17).
 */
package unnamed;

public abstract class Registry {
    public static final LookupTable lookupRegistry;
    public static final DefaultLookupTable fallbackLookup = new DefaultLookupTable(DefaultLookups.DEFAULT);
    public static final FallbackLookupTable globalLookup = new FallbackLookupTable(FallbackLookups.FALLBACK);

    static {
        new LookupTable(new DefaultLocalProvider(16));
        lookupRegistry = new LookupTable(new DefaultLocalProvider(17));
    }
}
