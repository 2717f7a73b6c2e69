/*
 * Empty abstract base that makes chat-screen actions ViewAction values.
 */
package app.chat3;

import app.mvi.base.ViewAction;

public abstract class ChatAction implements ViewAction {
}
