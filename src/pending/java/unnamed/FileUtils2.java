/*
 * File helpers. A recursive delete walks a tree bottom-up and reports whether every entry is gone.
 * Two helpers derive parts of a file name through string helpers. A resolver places an image_cache
 * path under a given file unless that path carries a root prefix. The methods share no state.
 */
package unnamed;

import java.io.File;

import kotlin.io.FileWalkDirection;
import kotlin.text.StringsKt;

public class FileUtils2 extends FileUtilsBase {
    public static boolean deleteRecursively(File file) {
        file.getClass();
        // Bottom-up order visits children before their directory, so each directory is already
        // empty when its own delete is tried.
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        direction.getClass();
        FileTreeSequence sequence = new FileTreeSequence(file, direction);
        BaseIterator iterator = sequence.new WalkIterator();

        boolean result = true;

        // Every file is still deleted after a failure; the result only remembers it.
        while (iterator.hasNext()) {
            File node = (File) iterator.next();
            // An entry counts as done if delete succeeds or the entry no longer exists, so one
            // removed by someone else does not fail the result.
            if ((node.delete() || !node.exists()) && result) {
                continue;
            }

            result = false;
        }

        return result;
    }

    public static String getExtension(File file) {
        file.getClass();
        String name = file.getName();
        name.getClass();
        char delimiter = '.';
        String missing = "";
        return StringsKt.R(delimiter, name, missing);
    }

    public static String getNameWithoutExtension(File file) {
        file.getClass();
        String name = file.getName();
        name.getClass();
        return StringsKt.V(name, name);
    }

    public static File resolveCacheDir(File file) {
        char separator = File.separatorChar;
        File dir = new File("image_cache");
        String path = dir.getPath();
        path.getClass();
        int index = StringsKt.C(path, separator, 0, 4);
        int next = 2;
        int end;
        int prefixLength;

        // Length of the root prefix of the relative path (drive, UNC share or leading separator).
        if (index == 0) {
            if (path.length() > 1 && path.charAt(1) == separator) {
                index = StringsKt.C(path, separator, next, 4);
                if (index >= 0) {
                    next = StringsKt.C(path, separator, index + 1, 4);
                    if (next >= 0) {
                        end = next + 1;
                        prefixLength = end;
                    } else {
                        prefixLength = path.length();
                    }
                } else {
                    prefixLength = 1;
                }
            } else {
                prefixLength = 1;
            }
        } else if (index > 0 && path.charAt(index - 1) == ':') {
            end = index + 1;
            prefixLength = end;
        } else if (index == -1 && StringsKt.A(path, ':')) {
            prefixLength = path.length();
        } else {
            prefixLength = 0;
        }

        // A positive prefix length means the cache path stands alone and is returned without the
        // given file; otherwise it is joined to the file's path.
        if (prefixLength > 0) {
            return dir;
        } else {
            path = file.toString();
            path.getClass();
            // A separator goes between the two parts only when the file path is non-empty and the
            // separator check fails. An empty path therefore gives just image_cache.
            if (path.length() != 0 && !StringsKt.A(path, separator)) {
                path = path + separator + dir;
            } else {
                path = path + dir;
            }

            return new File(path);
        }
    }
}
