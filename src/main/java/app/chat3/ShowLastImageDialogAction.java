/*
 * Chat action that carries a single subscription flag. Equality, hash and string form depend only
 * on that flag, so any two actions with the same flag are interchangeable.
 */
package app.chat3;

public final class ShowLastImageDialogAction extends ChatAction {
    public final boolean hasSubscription;

    public ShowLastImageDialogAction(boolean hasSubscription) {
        this.hasSubscription = hasSubscription;
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof ShowLastImageDialogAction) && this.hasSubscription == ((ShowLastImageDialogAction) other).hasSubscription);
    }

    public int hashCode() {
        return Boolean.hashCode(this.hasSubscription);
    }

    public String toString() {
        return "ShowLastImageDialogAction(hasSubscription=" + this.hasSubscription + ")";
    }
}
