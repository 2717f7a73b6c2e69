/*
 * Abstract Credential base whose constructor passes null for all three arguments.
 */
package app.base;

import credentials2.Credential;

public abstract class BaseComponent extends Credential {

  protected BaseComponent() {
    super(null, null, null);
  }

}
