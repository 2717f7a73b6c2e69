/*
 * Stateless singleton screen action: every ReportClickedAction equals every other, all share one
 * fixed hash code, and its text form is ReportClicked.
 */
package unnamed;

public final class ReportClickedAction implements ScreenAction {

    public static final ReportClickedAction INSTANCE = new ReportClickedAction();

    private ReportClickedAction() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof ReportClickedAction) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -841978405;
    }

    @Override
    public final String toString() {
        return "ReportClicked";
    }
}
