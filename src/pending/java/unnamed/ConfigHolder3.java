/*
 * Extends ConfigHolder with a shared no-op constant, built when the interface initializes.
 */
package unnamed;

public interface ConfigHolder3 extends ConfigHolder {
    NoOpImpl NO_OP = createNoOp();

    static NoOpImpl createNoOp() {
        int flags = NoOpConfig.FLAGS;
        return new NoOpImpl();
    }
}
