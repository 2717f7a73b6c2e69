/*
 * Empty abstract base that makes its subclasses ViewAction instances.
 */
package whatsnew.ui;

import app.mvi.base.ViewAction;

public abstract class AbstractSuspendHandler implements ViewAction {}
