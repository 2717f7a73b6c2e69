/*
 * Continuation that stores the result it is resumed with, sets the sign bit of labelBits, and
 * calls ValueCollector.emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation7 extends Continuation3 {
        public Object result;
        public int labelBits;
        public final ValueCollector flow;

        public EmitContinuation7(ValueCollector flow, Continuation2 completion) {
            super(completion);
            this.flow = flow;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.labelBits |= Integer.MIN_VALUE;
            return this.flow.emit(null, this);
        }
    }
