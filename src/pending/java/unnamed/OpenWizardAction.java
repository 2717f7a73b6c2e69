/*
 * Navigation action carrying a WizardFlow, with toString, hashCode and equals based only on that
 * flow.
 */
package unnamed;

public final   class OpenWizardAction implements NavigationAction {
    public OpenWizardAction(WizardFlow flow) {
        super();
        this.flow = flow;
    }

    public final WizardFlow flow;

    @Override
    public final String toString() {
        return "OpenWizardAction(flow=" + this.flow + ")";
    }

    @Override
    public final int hashCode() {
        return this.flow.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenWizardAction) {
                OpenWizardAction that = (OpenWizardAction)other;
                // Flows are compared by reference, so two actions are equal only when they hold
                // the same flow instance.
                if (this.flow == that.flow) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
