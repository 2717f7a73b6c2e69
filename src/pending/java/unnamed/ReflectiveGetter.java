/*
 * A property reference whose get() takes the callable returned by b() and calls it with no
 * arguments. The constructors supply an optional bound receiver, the owning class, the property
 * name, the JVM signature and flags.
 */
package unnamed;

public class ReflectiveGetter extends zuc {
    public ReflectiveGetter(Class container, String name, String signature, int flags) {
        super(ht2.NO_RECEIVER, container, name, signature, flags);
    }

    public ReflectiveGetter(Object boundReceiver, Class container, String name, String signature, int flags) {
        super(boundReceiver, container, name, signature, flags);
    }

    public ReflectiveGetter(zka descriptor, String name, String signature) {
        // Takes the owning class from the descriptor's a(). flags is 0 when the descriptor is an
        // mka and 1 otherwise.
        super(ht2.NO_RECEIVER, ((bl3) descriptor).a(), name, signature, !(descriptor instanceof mka) ? 1 : 0);
    }

    @Override
    public Object get() {
        return ((gka) this.b()).call(new Object[0]);
    }
}
