/*
 * Abstract base that is a UI action and adds no members.
 */
package providers;

import actions.UiAction;

public abstract class AbstractProvider implements UiAction {}
