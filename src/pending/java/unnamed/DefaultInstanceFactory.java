/*
 * Creates a fresh InstanceImpl on each call and ignores the given parameters.
 */
package unnamed;

public final class DefaultInstanceFactory implements InstanceFactory {
    @Override
    public final Object create(InstanceParams params) {
        return new InstanceImpl();
    }
}
