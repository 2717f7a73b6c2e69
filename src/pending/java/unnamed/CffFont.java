/*
 * Abstract base for a font holding a name, a string-keyed top dictionary, a charset, and
 * charstring and subroutine byte arrays. Subclasses supply getCharString for a cid.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Font with a top dictionary, a charset and charstrings.
 */
public abstract class CffFont implements w08 {
    public String name;
    public final LinkedHashMap topDict = new LinkedHashMap<>();
    public xo1 charset;
    public byte[][] charStrings;
    public byte[][] subrs;

    /**
     * Null values are skipped, so any stored key has a non-null value.
     */
    public final void putTopDictEntry(Object v, String key) {
        if (v != null) {
            topDict.put(key, v);
        }
    }

    @Override
    public final lh1 e() {
        // A non-List FontBBox throws ClassCastException; a missing one passes null to lh1.
        List bboxList = (List) topDict.get("FontBBox");
        return new lh1(bboxList);
    }

    public abstract t4j getCharString(int cid);

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        // subrs is not included in this text.
        return getClass().getSimpleName() + "[name=" + name + ", topDict=" + topDict + ", charset=" + charset + ", charStrings=" + Arrays.deepToString(charStrings) + "]";
    }
}
