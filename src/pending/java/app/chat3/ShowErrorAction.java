/*
 * Chat action asking for an error message to be shown, identified by a string resource id. The
 * no-argument form uses a default resource, and two actions are equal exactly when their ids
 * match.
 */
package app.chat3;

import app.callbacks.StringFormatter;

public final class ShowErrorAction extends ChatAction {
    public final int messageRes;

    public ShowErrorAction() {
        // default error message string resource
        this(2132017367);
    }

    public ShowErrorAction(int messageRes) {
        this.messageRes = messageRes;
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof ShowErrorAction) && this.messageRes == ((ShowErrorAction) other).messageRes);
    }

    public int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    public String toString() {
        return StringFormatter.concatWithInt(this.messageRes, "ShowErrorAction(messageRes=", ")");
    }
}
