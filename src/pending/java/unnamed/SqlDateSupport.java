/*
 * Detects at class load whether java.sql.Date can be found and, if so, publishes adapters turning
 * java.util.Date values into java.sql.Date and Timestamp, plus three SQL type adapter factories;
 * otherwise both adapters are null and the factory list is empty.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SqlDateSupport {
    public static final boolean sqlDateAvailable;
    public static DateTypeAdapter.DateType sqlDateAdapter;
    public static DateTypeAdapter.DateType sqlTimestampAdapter;
    public static List adapterFactories;

    static {
        boolean z = false;
        try {
            // On a runtime without java.sql the lookup throws and the flag stays false.
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException unused) {
        }
        sqlDateAvailable = z;
        if (z) {
            sqlDateAdapter = new DateTypeAdapter.DateType(Date.class) {
                @Override
                public final java.util.Date deserialize(java.util.Date dateUtilDate) {
                    // Keeps the same millisecond instant; only the result class changes.
                    return new Date(dateUtilDate.getTime());
                }
            };
            sqlTimestampAdapter = new DateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public final java.util.Date deserialize(java.util.Date dateUtilDate) {
                    return new Timestamp(dateUtilDate.getTime());
                }
            };
            adapterFactories = Collections.unmodifiableList(Arrays.asList(SqlTimeTypeAdapter.FACTORY, SqlDateTypeAdapter.FACTORY, TimestampTypeAdapter.TIMESTAMP_FACTORY));
        } else {
            // Callers must check sqlDateAvailable before using either adapter, since both are null
            // here.
            sqlDateAdapter = null;
            sqlTimestampAdapter = null;
            adapterFactories = Collections.EMPTY_LIST;
        }
    }

    private SqlDateSupport() {
    }
}
