/*
 * Holds a ResourceSource and rejects null with NullPointerException at construction.
 */
package unnamed;

public final class ResourceHolder2 implements ResourceProvider {
    public final ResourceSource impl;

    public ResourceHolder2(ResourceSource source) {
        source.getClass();
        this.impl = source;
    }
}
