/*
 * Encodes a u0d key as two elements: index 0 holds its runtime class name, and index 1 holds the
 * key written by the serializer found for that class via o3g.E and chf.a.b. Decoding reads the
 * name, loads the class with Class.forName, looks up the same serializer and reads the value, so
 * both directions rely on this element order.
 */
package unnamed;

public class NavKeySerializer implements wma {
    public final slg descriptor = xlg.c("androidx.navigation.runtime.NavKey", new plg[0], new czb(24));

    @Override
    public final Object deserialize(en5 decoder) {
        try {
            slg desc = this.descriptor;
            v74 composite = decoder.b(desc);
            // An unknown class name makes Class.forName throw, and the catch rethrows that
            // exception unchanged.
            Class keyClass = Class.forName(composite.o(desc, composite.f(desc)));
            wma serializer = o3g.E(chf.a.b(keyClass));
            Object value = composite.k(desc, composite.f(desc), (wma) serializer, null);
            value.getClass();
            u0d navKey = (u0d) value;
            composite.a(desc);
            return navKey;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final plg getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(mq6 encoder, Object obj) {
        u0d navKey = (u0d) obj;
        slg desc = this.descriptor;
        x74 composite = encoder.b(desc);
        String name = navKey.getClass().getName();
        r4 compositeEncoder = (r4) composite;
        compositeEncoder.x(desc, 0, name);
        Class keyClass = navKey.getClass();
        compositeEncoder.w(desc, 1, (wma) o3g.E(chf.a.b(keyClass)), navKey);
        compositeEncoder.a(desc);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
