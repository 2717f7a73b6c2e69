/*
 * Resumes a suspended acknowledgePurchases call. invokeSuspend stores the delivered result and
 * sets the top bit of label. It then calls acknowledgePurchases again, passing this object as the
 * continuation so the call can pick up where it stopped.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationImpl2 extends Continuation3 {
    public Iterator iterator;
    public Object result;
    public int label;
    public final BillingManager billingManager;

    public ContinuationImpl2(BillingManager billingManager, Continuation2<? super ContinuationImpl2> continuation) {
        super((Continuation2) continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BillingManager.acknowledgePurchases(this.billingManager, null, this);
    }
}
