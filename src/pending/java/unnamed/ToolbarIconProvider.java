package unnamed;

/**
 * Implements IdProvider by always returning the same fixed int.
 */
public final class ToolbarIconProvider implements IdProvider {
    @Override
    public final int getId() {
        return 2131362571;
    }
}
