/*
 * Holds a shared empty list that rejects modification; ParsedSettings reads it to force this
 * class's initialization.
 */
package app.serial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Wrapper class for collection defaults.
 */
public abstract class CollectionDefaults {

  static {
    Collections.unmodifiableSet(new HashSet<Class>());
  }

  public static final List EMPTY_LIST = Collections.unmodifiableList(new ArrayList());

}
