/*
 * A Spec whose copy() returns a fresh CopyableSpec built from this one through the superclass copy
 * constructor.
 */
package unnamed;

public class CopyableSpec extends Spec {
    public static final Tag LOGGER = nge.a(CopyableSpec.class);

    public CopyableSpec(CopyableSpec other) {
        super(other);
    }

    public CopyableSpec() {
    }

    @Override
    public final Spec copy() {
        return new CopyableSpec(this);
    }
}
