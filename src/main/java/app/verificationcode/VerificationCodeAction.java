/*
 * Empty abstract base whose subclasses count as ViewAction values.
 */
package app.verificationcode;

import app.mvi.base.ViewAction;

public abstract class VerificationCodeAction implements ViewAction {}
