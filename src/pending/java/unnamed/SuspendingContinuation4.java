/*
 * Continuation for the suspending resolveDeeplinkVariant of OnboardingDeeplinkCoordinator. It
 * stores the resumed value and calls that method again, passing itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final OnboardingDeeplinkCoordinator owner;

    public SuspendingContinuation4(OnboardingDeeplinkCoordinator onboardingDeeplinkCoordinator, Continuation2<? super SuspendingContinuation4> continuation2) {
        super(continuation2);
        this.owner = onboardingDeeplinkCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, while the lower bits keep the step at which
        // the method suspended.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveDeeplinkVariant(this);
    }
}
