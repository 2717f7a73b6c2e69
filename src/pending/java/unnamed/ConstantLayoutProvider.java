/*
 * LayoutProvider that builds one FixedSize from two floats at construction and returns that same
 * instance for every index.
 */
package unnamed;

public final class ConstantLayoutProvider implements LayoutProvider {

    public final FixedSize layout;

    public ConstantLayoutProvider(float f, float f2) {
        this.layout = new FixedSize(f, f2, 0.0f, 4, null);
    }

    @Override
    public final Layout2 get(int index) {
        return this.layout;
    }
}
