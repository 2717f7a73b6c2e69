/*
 * Immutable holder for a non-null list of log requests, exposed through getItems. Equality and
 * hashing are based on the list's value, and toString gives a readable form.
 */
package unnamed;

import java.util.List;

public final class BatchedLogRequest extends ItemListSource {
    public final List logRequests;

    public BatchedLogRequest(List<LogRequestData> logRequests) {
        if (logRequests == null) {
            CoroutineErrors.reportNull("Null logRequests");
            // If reportNull returns, throw null still raises a NullPointerException, so
            // construction never completes with a null list.
            throw null;
        } else {
            this.logRequests = logRequests;
        }
    }

    @Override
    public final List getItems() {
        return this.logRequests;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ItemListSource) {
            ItemListSource source = (ItemListSource) other;
            return this.logRequests.equals(source.getItems());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, which keeps hashCode consistent with equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BatchedLogRequest{logRequests=");
        return StringBuilderUtils.appendAndBuild(builder, this.logRequests, "}");
    }
}
