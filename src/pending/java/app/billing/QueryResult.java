package app.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items of a query together with its result.
 */
public final class QueryResult {
    public final List items;
    public final SessionInfo info;

    /**
     * Keeps the given list itself, so later changes to it show in items.
     */
    public QueryResult(SessionInfo info, ArrayList arrayList) {
        this.items = arrayList;
        this.info = info;
    }

}
