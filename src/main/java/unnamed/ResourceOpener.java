/*
 * Contract to load a themed drawable by id, report its type and write a result.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {
  Object loadDrawable(int resourceId, Resources.Theme theme, Resources resources);

  Class getType();

  void write(Object result) throws IOException;
}
