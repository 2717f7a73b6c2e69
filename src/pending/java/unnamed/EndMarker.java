/*
 * Terminating record entry. It has no attributes and size 0, reports END as both its type and end
 * state, and createEmpty yields another EndMarker.
 */
package unnamed;

import java.util.Map;

public final class EndMarker extends RecordEntry {
    public EndMarker() {
    }

    public EndMarker(Reader reader, int n) {
        this(reader, n, -1);
    }

    public EndMarker(Reader reader, int n, int n2) {
        // Only the low byte of n is checked and it must be zero: n = 0x100 passes, while n = 1
        // reports "Unexpected size (1)". The reader and n2 are not stored.
        if ((n & 0xFF) != 0) {
            ValidationHelper.fail(StringHelper.wrap(n, "Unexpected size (", ")"));
            throw null;
        }
    }

    @Override
    public Map getAttributes() {
        return null;
    }

    @Override
    public RecordEntry.Kind getEndState() {
        return RecordEntry.Kind.END;
    }

    @Override
    public Enum getType() {
        return RecordEntry.Kind.END;
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public RecordEntry createEmpty() {
        return new EndMarker();
    }
}
