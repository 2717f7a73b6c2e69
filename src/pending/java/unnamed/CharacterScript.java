/*
 * Names four script categories. At class initialization it fills a TreeMap with range boundaries
 * mapped to categories through nested RangeMaps.putRange calls.
 */
package unnamed;

import java.util.TreeMap;

public enum CharacterScript {
    LATIN,
    EAST_ASIAN,
    SYMBOL,
    COMPLEX_SCRIPT;

    static {
        TreeMap map = new TreeMap<>();
        // The calls run innermost first, so putRange(127, LATIN, map, 0, 128) runs before every
        // enclosing call. Each call's return value becomes the fourth argument of the call around
        // it, which means entries are added reading from the inside out rather than from top to
        // bottom. The result of the outermost call is then used as the key of a final put whose
        // value is a ScriptRange.
        map.put(RangeMaps.putRange(64335, COMPLEX_SCRIPT, map,
                RangeMaps.putRange(64279, LATIN, map,
                RangeMaps.putRange(61695, SYMBOL, map,
                RangeMaps.putRange(55349, LATIN, map,
                RangeMaps.putRange(12442, EAST_ASIAN, map,
                RangeMaps.putRange(11263, LATIN, map,
                RangeMaps.putRange(9841, COMPLEX_SCRIPT, map,
                RangeMaps.putRange(9311, LATIN, map,
                RangeMaps.putRange(8262, LATIN, map,
                RangeMaps.putRange(8239, COMPLEX_SCRIPT, map,
                RangeMaps.putRange(8233, LATIN, map,
                RangeMaps.putRange(8207, COMPLEX_SCRIPT, map,
                RangeMaps.putRange(8203, LATIN, map,
                RangeMaps.putRange(6319, COMPLEX_SCRIPT, map,
                RangeMaps.putRange(8191, LATIN, map,
                RangeMaps.putRange(7551, LATIN, map,
                RangeMaps.putRange(6015, LATIN, map,
                RangeMaps.putRange(4991, LATIN, map,
                RangeMaps.putRange(4351, LATIN, map,
                RangeMaps.putRange(4255, COMPLEX_SCRIPT, map,
                RangeMaps.putRange(1983, COMPLEX_SCRIPT, map,
                RangeMaps.putRange(1871, COMPLEX_SCRIPT, map,
                RangeMaps.putRange(1423, LATIN, map,
                RangeMaps.putRange(246, LATIN, map,
                RangeMaps.putRange(214, LATIN, map,
                RangeMaps.putRange(179, LATIN, map,
                RangeMaps.putRange(175, LATIN, map, RangeMaps.putRange(166, LATIN, map, RangeMaps.putRange(127, LATIN, map, 0, 128), 169), 178), 181), 216),
                248), 1424), 1920), 2304), 4256), 4608), 5024), 7424), 7680), 6016), 8192), 8204), 8208), 8234), 8240),
                8266), 9840), 10176), 12441), 55349), 61440), 64256), 64285), 65104), new ScriptRange(65135, LATIN));
    }

    /**
     * Value type for the last entry put into the map; its constructor takes an end value and a
     * script.
     */
    public static class ScriptRange {
        public ScriptRange(int rangeEnd, CharacterScript script) {
        }
    }
}
