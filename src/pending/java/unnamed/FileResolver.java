/*
 * Resolves a key to its file and writes a key's data into a sink.
 */
package unnamed;

import java.io.File;

public interface FileResolver {
    void writeTo(Key key, DataSink sink);

    File fileFor(Key key);
}
