/*
 * Contract for reading a ZIP archive: enumerate entries, look one up by name, open its content,
 * check closed state, close.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.util.Enumeration;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

public interface ZipArchiveReader extends Closeable {
    Enumeration getEntries();

    ZipArchiveEntry getEntry(String name);

    boolean isClosed();

    InputStream getInputStream(ZipArchiveEntry entry);
}
