/*
 * Holds a run of column-info records read as one group, kept in order of first column. Reading
 * consumes records while the next one is a ColumnInfoRecord and notes whether any first column
 * drops below its predecessor; the list is sorted only in that case. An empty run is reported as a
 * failure. Writing emits the records in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ColumnInfoListRecord extends BaseRecord {
    public final ArrayList columnInfos = new ArrayList<>();

    public ColumnInfoListRecord(ColumnInfoListRecord record) {
        record.columnInfos.stream().map(new RecordCopier(15)).forEach(new ListAdder(1, this.columnInfos));
    }

    public ColumnInfoListRecord() {
    }

    public ColumnInfoListRecord(RecordReader r) {
        this();
        ColumnInfoRecord prev = null;
        boolean passed = true;

        while (r.peekNextClass() == ColumnInfoRecord.class) {
            ColumnInfoRecord colInfo = (ColumnInfoRecord) r.readNext();
            this.columnInfos.add(colInfo);
            // Equal first columns count as ordered. For example, the sequence 2, 5, 3 clears
            // passed because 5 minus 3 is positive.
            if (prev != null && prev.firstColumn - colInfo.firstColumn > 0) {
                passed = false;
            }

            prev = colInfo;
        }

        if (this.columnInfos.size() < 1) {
            Failures.fail("No column info records found");
            throw null;
        } else {
            if (!passed) {
                this.columnInfos.sort(new SortComparator(5));
            }

        }
    }

    @Override
    public final void writeTo(RecordWriter w) {
        if (this.columnInfos.size() >= 1) {
            ColumnInfoRecord prevCi = null;
            Iterator iterator = columnInfos.iterator();

            while (iterator.hasNext()) {
                ColumnInfoRecord ci = (ColumnInfoRecord) iterator.next();
                // Each record is written before it is compared with the previous one. On an
                // out-of-order pair, the later record has already been written when writing stops.
                w.write(ci);
                if (prevCi != null && prevCi.firstColumn - ci.firstColumn > 0) {
                    Failures.fail("Column info records are out of order");
                    return;
                }

                prevCi = ci;
            }
        }

    }
}
