/*
 * Turns a URI origin into a Path via Paths.get for the inherited Files-based operations.
 */
package origin;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class UriSource extends Source {

public UriSource(Object origin) {
  super(origin);
}

@Override
public final Path getPath() {
  return Paths.get((URI) origin);
}
}
