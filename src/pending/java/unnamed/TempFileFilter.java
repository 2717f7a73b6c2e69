/*
 * A FilenameFilter whose variant picks the matching rule. Variants 0 to 2 test the name with
 * StringsKt.x against the owner's baseName, then use kotlin.text.e.i to test it against the ".tmp"
 * and ".properties" strings. Any other variant accepts names that start with the target string.
 * The target must be a TempFileOwner for variants 0 to 2 and a String otherwise, or the cast
 * throws.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

public final class TempFileFilter implements FilenameFilter {
    public final int variant;
    public final Object target;

    public TempFileFilter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.variant) {
            case 0:
                // owner's files that are neither ".tmp" nor ".properties"
                TempFileOwner tempFileOwner = (TempFileOwner) this.target;
                ConcurrentHashMap concurrentHashMap = TempFileOwner.instances;
                return StringsKt.x(str, tempFileOwner.baseName, false) && !kotlin.text.e.i(str, ".tmp", false)
                        && !kotlin.text.e.i(str, ".properties", false);
            case 1:
                // owner's ".tmp" files
                TempFileOwner tempFileOwner2 = (TempFileOwner) this.target;
                ConcurrentHashMap concurrentHashMap2 = TempFileOwner.instances;
                return StringsKt.x(str, tempFileOwner2.baseName, false) && kotlin.text.e.i(str, ".tmp", false);
            case 2:
                // owner's files other than ".properties"
                TempFileOwner tempFileOwner3 = (TempFileOwner) this.target;
                ConcurrentHashMap concurrentHashMap3 = TempFileOwner.instances;
                return StringsKt.x(str, tempFileOwner3.baseName, false) && !kotlin.text.e.i(str, ".properties", false);
            default:
                // This check is case-sensitive, and no branch looks at the File directory
                // argument.
                return str.startsWith((String) this.target);
        }
    }
}
