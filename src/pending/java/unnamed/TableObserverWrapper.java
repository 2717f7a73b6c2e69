/*
 * Pairs a table observer with parallel arrays of table ids and names, and turns a set of changed
 * ids into the matching names, calling the observer only when at least one watched table changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class TableObserverWrapper {
    public final TableTracker.Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set singleTableSet;

    public TableObserverWrapper(TableTracker.Observer observer, int[] tableIds, String[] tableNames) {
        observer.getClass();
        tableIds.getClass();
        tableNames.getClass();
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // Ids and names are matched by index, so both arrays must have the same length.
        if (tableIds.length != tableNames.length) {
            CoroutineErrors.checkFailed("Check failed.");
            throw null;
        }
        // Builds a one-name set from the first name once, so a single watched table needs no new
        // set per notification; with no names it holds the empty set.
        singleTableSet = (tableNames.length == 0 ? 1 : 0) == 0 ? ListCursorReader.singleton(tableNames[0]) : EmptySet.a;
    }

    /** Notifies the observer with the names of the watched tables whose ids are in the given set. */
    public final void notifyTables(Set set) {
        set.getClass();
        int[] ids = tableIds;
        int length = ids.length;
        Set changedTables;
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                SetBuilder builder = new SetBuilder();
                int count = ids.length;
                int index = 0;
                while (i < count) {
                    int id = ids[i];
                    int next = index + 1;
                    // For example, ids {3, 7}, names {a, b} and a set holding 7 yield {b}.
                    if (set.contains(id)) {
                        builder.add(this.tableNames[index]);
                    }
                    i++;
                    index = next;
                }
                changedTables = ListCursorReader.build(builder);
            } else if (set.contains(ids[0])) {
                changedTables = singleTableSet;
            } else {
                changedTables = EmptySet.a;
            }
        } else {
            changedTables = EmptySet.a;
        }
        if (!((Collection) changedTables).isEmpty()) {
            observer.onTablesChanged(changedTables);
        }
    }
}
