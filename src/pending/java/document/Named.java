/*
 * Adds a string name accessor to the Described contract.
 */
package document;

import model.Described;

public interface Named extends Described {
  String getName();
}
