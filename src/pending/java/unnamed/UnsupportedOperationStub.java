/*
 * A LayoutOutput whose attach, createLayout and reset each throw UnsupportedOperationException, so
 * any call fails at once.
 */
package unnamed;

public class UnsupportedOperationStub implements LayoutOutput {
    @Override // unnamed.LayoutOutput
    public final void attach(OutputSource source) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.LayoutOutput
    public final OutputLayout createLayout(int first, int second) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.LayoutOutput
    public final void reset() {
        throw new UnsupportedOperationException();
    }
}
