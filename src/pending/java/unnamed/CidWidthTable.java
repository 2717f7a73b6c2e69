package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Table read as a count followed by key and value pairs. */
public class CidWidthTable extends a1i {
    public ConcurrentHashMap widths;
    public CidWidthTable(a2j cidToGid) {
        super(cidToGid);
    }
    @Override
    public final void a(a2j supplier, y0i input) {
        // The first two values read are discarded before the count.
        input.j();
        input.t();

        int size = input.A();
        // A negative count makes the map constructor throw IllegalArgumentException.
        widths = new ConcurrentHashMap<>(size);
        for (int i = 0; i < size; ++i) {
            // If a key repeats, the last value read wins.
            widths.put(input.A(), (int) input.t());
        }
        d = true;
    }
}
