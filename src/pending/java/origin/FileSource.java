/*
 * Backs a File origin, letting the inherited Files-based operations use its path.
 */
package origin;

import java.io.File;
import java.nio.file.Path;

public final class FileSource extends Source {

public FileSource(Object origin) {
  super(origin);
}

@Override
public final Path getPath() {
  return ((File) origin).toPath();
}
}
