package unnamed;

/**
 * Adds nothing to BaseEntry. Both strings are passed straight to it.
 */
public final class KeyValueEntry extends BaseEntry
{
    public KeyValueEntry(String s, String t)
    {
        super(s, t);
    }
}
