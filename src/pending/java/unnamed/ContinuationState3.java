/*
 * Continuation used by StateMachine.resume, with fields to carry a machine, an iterator and the
 * last result between suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationState3 extends Continuation3 {
        public StateMachine savedMachine;
        public Iterator iterator;
        public Object result;
        public int labelBits;
        public final StateMachine source;

        public ContinuationState3(StateMachine source, Continuation2<? super ContinuationState3> completion) {
            super((Continuation2)completion);
            this.source = source;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The sign bit of labelBits is set on each resumption before control goes back into
            // source.resume with this same object.
            this.labelBits |= Integer.MIN_VALUE;
            int MARKER = StateMachine.MARKER;
            return this.source.resume(this);
        }
    }
