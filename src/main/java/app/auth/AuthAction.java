/*
 * Empty abstract base that makes its subclasses ViewAction instances.
 */
package app.auth;

import app.mvi.base.ViewAction;

public abstract class AuthAction implements ViewAction {}
