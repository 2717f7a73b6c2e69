/*
 * Holds a non-null Loader as a LoaderInterface; getClass throws on null.
 */
package unnamed;

public final class DelegatingLoader implements LoaderInterface {
    public final Loader delegate;

    public DelegatingLoader(Loader loader) {
        loader.getClass();
        this.delegate = loader;
    }
}
