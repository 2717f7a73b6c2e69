/*
 * Static, non-instantiable helper for reading the extension of a Path's file name.
 */
package unnamed;

import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public final class FileExtensions {
    public static final OpenOption[] NO_OPTIONS;

    static {
        StandardOpenOption create = StandardOpenOption.CREATE;
        StandardOpenOption truncateExisting = StandardOpenOption.TRUNCATE_EXISTING;
        StandardOpenOption append = StandardOpenOption.APPEND;
        LinkOption noFollowLinks = LinkOption.NOFOLLOW_LINKS;
        // Only the empty array is kept, for calls that take OpenOption varargs and need no
        // options; the standard options read above are not stored.
        NO_OPTIONS = new OpenOption[0];
    }

    private FileExtensions() {
    }

    /** Returns the text after the last extension separator of the file name, "" if there is none, or null for a missing name. */
    public static String getExtension(Path path) {
        String substring;
        String name = null;
        // A root path such as / has a null file name, so it also returns null.
        Path fileName = path != null ? path.getFileName() : null;
        if (fileName != null) {
            name = fileName.toString();
        }
        if (name == null) {
            return null;
        }
        int index = pl7.a(name);
        if (index == -1) {
            substring = "";
        } else {
            // For example, if pl7.a returns 10, the index of the last dot in report.tar.gz, the
            // substring starts at 11 and gives gz.
            substring = name.substring(index + 1);
        }
        return substring;
    }
}
