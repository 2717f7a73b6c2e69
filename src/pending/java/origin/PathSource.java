/*
 * Backs a Path origin so the inherited Files-based operations use it directly.
 */
package origin;

import java.nio.file.Path;

public final class PathSource extends Source {

public PathSource(Object origin) {
  super(origin);
}

@Override
public final Path getPath() {
  return (Path) origin;
}
}
