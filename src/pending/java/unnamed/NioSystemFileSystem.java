/*
 * File system backed by java.nio that builds paths from a FilePath's UTF-8 bytes. It reads file
 * metadata and performs atomic renames. metadataOrNull reads basic attributes without following
 * symbolic links and turns them into a FileMetadata, mapping zero timestamps to null. atomicMove
 * converts two library exceptions into the failures callers of this file system see. Checked
 * exceptions from either call are rethrown unchanged through sneakyThrow instead of being
 * declared.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public class NioSystemFileSystem extends BaseFileSystem
{
    /**
     * Zero milliseconds is treated as absent: a time of 0 gives null, while 1500 gives 1500.
     */
    public static Long toNullableMillis(final FileTime fileTime) {
        final long millis = fileTime.toMillis();
        final Long value = millis;
        Long n;
        if (millis != 0L) {
            n = value;
        }
        else {
            n = null;
        }
        return n;
    }

    @Override
    public final FileMetadata metadataOrNull(final FilePath file) {
        try {
            file.getClass();
            // The path string comes from decoding the FilePath bytes as UTF-8.
            final Path path = Paths.get(file.bytes.utf8());
            path.getClass();
            Long nullableMillis = null;
            final BasicFileAttributes basicFileAttributes;
            try {
                // NOFOLLOW_LINKS makes a symbolic link report its own attributes, so the link
                // itself is described, not its target.
                basicFileAttributes = Files.readAttributes(path, BasicFileAttributes.class, new LinkOption[] { LinkOption.NOFOLLOW_LINKS });
            }
            catch (FileSystemException ex) {
                // A missing path or any other FileSystemException gives null; other IOExceptions
                // reach the outer catch and are rethrown.
                return null;
            }
            Path symbolicLink;
            if (basicFileAttributes.isSymbolicLink()) {
                // readSymbolicLink returns the link's stored target text, which may be relative
                // and is passed to FilePath.toPath as is.
                symbolicLink = Files.readSymbolicLink(path);
            }
            else {
                symbolicLink = null;
            }
            final boolean regularFile = basicFileAttributes.isRegularFile();
            final boolean directory = basicFileAttributes.isDirectory();
            FilePath linkTarget;
            if (symbolicLink != null) {
                FilePath.COMPANION.getClass();
                linkTarget = FilePath.Companion.toPath(symbolicLink.toString());
            }
            else {
                linkTarget = null;
            }
            final Long size = basicFileAttributes.size();
            final FileTime creationTime = basicFileAttributes.creationTime();
            Long nullableMillis2;
            if (creationTime != null) {
                nullableMillis2 = toNullableMillis(creationTime);
            }
            else {
                nullableMillis2 = null;
            }
            final FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
            Long nullableMillis3;
            if (lastModifiedTime != null) {
                nullableMillis3 = toNullableMillis(lastModifiedTime);
            }
            else {
                nullableMillis3 = null;
            }
            final FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
            // The access time uses the local set to null at the top, so it stays null when no
            // FileTime is returned.
            if (lastAccessTime != null) {
                nullableMillis = toNullableMillis(lastAccessTime);
            }
            // In order, the arguments are the regular-file flag, the directory flag, the link
            // target, the size, and the creation, modification and access millis; the trailing
            // values are fixed.
            return new FileMetadata(regularFile, directory, linkTarget, size, nullableMillis2, nullableMillis3, nullableMillis, null, 128, null);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void atomicMove(final FilePath source, final FilePath target) {
        try {
            source.getClass();
            target.getClass();
            try {
                final Path path = Paths.get(source.bytes.utf8());
                path.getClass();
                final Path path2 = Paths.get(target.bytes.utf8());
                path2.getClass();
                // REPLACE_EXISTING lets the move overwrite an existing target, while ATOMIC_MOVE
                // requires the rename to happen as a single step.
                Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            }
            catch (NoSuchFileException ex) {
                // A missing source or parent directory surfaces as FileNotFoundException carrying
                // the original message.
                throw new FileNotFoundException(ex.getMessage());
            }
            catch (UnsupportedOperationException ex2) {
                // An UnsupportedOperationException is reported through IoErrors.fail with a fixed
                // message.
                IoErrors.fail("atomic move not supported");
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
