/*
 * Passes its arguments to u0f; the container form takes the owner from a() and passes flags 1
 * unless the container is an mka, else 0.
 */
package unnamed;

public class ReflectedParameter extends u0f {

    public ReflectedParameter(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public ReflectedParameter(zka container, String name, String signature) {
        super(((bl3) container).a(), name, signature, !(container instanceof mka) ? 1 : 0);
    }
}
