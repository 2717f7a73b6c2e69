/*
 * Each get call returns the static ProvidedValues.value. A null value is reported through
 * CoroutineErrors.reportNull, and null is returned if that call does not throw. Holder keeps one
 * shared instance.
 */
package unnamed;

public final class ProvidedInstance implements InstanceProvider {

    @Override
    public final Object get() {
        ProvidedValue providedValue = ProvidedValues.value;
        if (providedValue != null) {
            return providedValue;
        }
        CoroutineErrors.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    public static final class Holder {
        public static final ProvidedInstance INSTANCE = new ProvidedInstance();

        private Holder() {
        }
    }
}
