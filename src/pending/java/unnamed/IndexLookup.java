/*
 * Finds a row's position in a table by its id. It builds an id-to-position map on the first lookup
 * and reuses that map afterward.
 */
package unnamed;

import java.util.HashMap;

public class IndexLookup {
    public final DataTable table;
    public HashMap indexMap;

    public IndexLookup(DataTable dataTable) {
        this.table = dataTable;
    }

    public final int indexOf(int i) {
        if (this.indexMap == null) {
            HashMap map = new HashMap();
            for (int index = 0; index < this.table.rows.size; index++) {
                // With duplicate ids the last row wins, and rows changed after the first call are
                // not reflected.
                map.put(this.table.rows.get(index).id, index);
            }
            this.indexMap = map;
        }
        Integer num = (Integer) this.indexMap.get(i);
        // A result of -1 means no row has that id.
        return num == null ? -1 : num.intValue();
    }
}
