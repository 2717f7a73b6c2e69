/*
 * Turns the runner off when executed, deactivating the controller before hiding the indicator. The
 * ToggleHost argument is not kept.
 */
package unnamed;

public final class ToggleOffAction implements ToggleAction {

    public final DelayedRunner runner;

    public ToggleOffAction(ToggleHost toggleHost, DelayedRunner delayedRunner) {
        this.runner = delayedRunner;
    }

    @Override // unnamed.ToggleAction
    public final void execute() {
        ScopedJob scopedJob = this.runner;
        scopedJob.controller.setActive(false);
        scopedJob.indicator.setShown(false);
    }
}
