/*
 * Lazily returns a shared DefaultService: Holder creates it on first access, and getInstance
 * copies it into the public instance field unless that field has already been set.
 */
package unnamed;

public final class InstanceProvider {

    private InstanceProvider() {
    }

    public static class Holder {
        public static final DefaultService DEFAULT_INSTANCE = new DefaultService();

        private Holder() {
        }
    }

    public static DefaultService instance;

    public static Service getInstance() {
        if (instance == null) {
            instance = Holder.DEFAULT_INSTANCE;
        }
        return instance;
    }
}
