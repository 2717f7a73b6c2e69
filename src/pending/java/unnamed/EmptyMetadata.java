/*
 * An s5c that reports nothing: b() returns the shared pp6.a map, both int getters return zero, and
 * c() does nothing.
 */
package unnamed;

import java.util.Map;

public final class EmptyMetadata implements s5c {
    public final pp6 extras = pp6.a;

    @Override
    public final Map b() {
        return this.extras;
    }

    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final void c() {
    }
}
