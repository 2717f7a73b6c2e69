/*
 * Empty abstract ViewAction subtype with no members, serving only as a common supertype.
 */
package app.chat.rename;

import app.mvi.base.ViewAction;

public abstract class RenameChatScreenAction implements ViewAction {
}
