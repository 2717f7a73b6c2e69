/*
 * Combines Scope and Context2 into one type with no members of its own.
 */
package document;

import model.Scope;

public interface Container extends Scope, Context2 {}
