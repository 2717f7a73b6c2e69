/*
 * Wraps an upstream source so that four callbacks run around its signals: onNext before each item
 * is passed on, onError before an error is passed on, onComplete before completion, and
 * onAfterTerminate once downstream has received a terminal signal. subscribeActual picks one of
 * two nested subscribers by the downstream's type and subscribes it to source. Both subscribers
 * follow the same rules on the push path (b, onError, onComplete) and on the pull path (poll). On
 * the pull path the callbacks run on items that the downstream takes out itself.
 */
package unnamed;

public final class DoOnEachOperator extends FunctionWithArity {
    /**
     * Stored unchanged and passed to every subscriber this operator creates, so one set of
     * callbacks serves all subscriptions.
     */
    public final bg4 onNextAction;
    public final bg4 onErrorAction;
    public final zb onCompleteAction;
    public final zb onAfterTerminateAction;

    public DoOnEachOperator(UpstreamSource source, bg4 onNext, bg4 onError, zb onComplete, zb onAfterTerminate) {
        super(source);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    @Override
    public final void subscribeActual(dx7 s) {
        // A downstream that is an hb4 gets the conditional subscriber, which keeps its h(Object)
        // path. Any other downstream gets the plain one.
        if (s instanceof hb4) {
            source.c(new DoOnEachConditionalSubscriber((hb4) s, onNextAction, onErrorAction, onCompleteAction, onAfterTerminateAction));
        } else {
            source.c(new DoOnEachSubscriber(s, onNextAction, onErrorAction, onCompleteAction, onAfterTerminateAction));
        }
    }

    public static final class DoOnEachSubscriber extends t41 {


        public final bg4 onNext;

        public final bg4 onError;

        public final zb onComplete;

        public final zb onAfterTerminate;

        public DoOnEachSubscriber(ScopedMarker2 actual,
                         bg4 onNext,
                         bg4 onError,
                         zb onComplete,
                         zb onAfterTerminate) {
            super(actual);
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void b(Object t) {
            // Once d is set, later items are dropped without running onNext.
            if (d) {
                return;
            }
            // With e nonzero the item is not handed over here. null is forwarded instead, and
            // onNext runs later in poll on the items poll returns.
            if (e != 0) {
                a.b(null);
                return;
            }
            try {
                onNext.accept(t);
            } catch (Throwable ex) {
                k37.b(ex);
                b.cancel();
                onError(ex);
                return;
            }
            a.b(t);
        }

        @Override
        public void onError(Throwable t) {
            if (d) {
                jyf.b(t);
                return;
            }
            // d is set before any callback runs, so a second error arriving during them goes to
            // jyf.b instead of downstream.
            d = true;

            try {
                onError.accept(t);
            } catch (Throwable ex) {
                k37.b(ex);
                // If the onError callback itself fails, downstream receives a y74 built from both
                // the original error and the callback's error.
                t = new y74(t, ex);
            }

            a.onError(t);

            // Runs only after downstream has the error. A failure here cannot reach downstream and
            // goes to jyf.b.
            try {
                onAfterTerminate.run();
            } catch (Throwable ex) {
                k37.b(ex);
                jyf.b(ex);
            }
        }

        @Override
        public void onComplete() {
            if (d) {
                return;
            }

            // onComplete runs before d is set. So if it throws, onError still proceeds, and
            // downstream sees an error instead of completion.
            try {
                onComplete.run();
            } catch (Throwable ex) {
                k37.b(ex);
                b.cancel();
                onError(ex);
                return;
            }

            d = true;
            a.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable ex) {
                k37.b(ex);
                jyf.b(ex);
            }
        }

        /**
         * Pull path: each item taken from c runs onNext and then, in finally, onAfterTerminate,
         * whether or not onNext threw. A failure in c.poll() or in onNext runs onError and is
         * rethrown, and if onError also fails, a y74 of both errors is thrown. A null result with
         * e equal to 1 runs onComplete and onAfterTerminate before null is returned.
         */
        @Override
        public Object poll() {
            try {

                Object v;
                try {
                    v = c.poll();
                } catch (Throwable ex) {
                    k37.b(ex);
                    try {
                        onError.accept(ex);
                    } catch (Throwable exc) {
                        throw new y74(ex, exc);
                    }
                    g37.a a1 = g37.a;
                    if (ex instanceof Exception) {
                        throw (Exception) ex;
                    }
                    throw ex;
                }

                if (v != null) {
                    try {
                        onNext.accept(v);
                    } catch (Throwable ex) {
                        k37.b(ex);
                        try {
                            onError.accept(ex);
                        } catch (Throwable exc) {
                            throw new y74(ex, exc);
                        }
                        g37.a a1 = g37.a;
                        if (ex instanceof Exception) {
                            throw (Exception) ex;
                        }
                        throw ex;
                    } finally {
                        onAfterTerminate.run();
                    }
                } else {
                    if (e == 1) {
                        onComplete.run();
                        onAfterTerminate.run();
                    }
                }
                return v;
            } catch (Throwable undeclared) {
                // Rethrows checked exceptions from the callbacks unchanged, even though poll
                // declares none.
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Same rules as DoOnEachSubscriber, except that failures of onNext and onComplete are passed
     * to the inherited a(ex) instead of being cancelled and routed inline.
     */
    public static final class DoOnEachConditionalSubscriber extends r41 {

        public final bg4 onNext;

        public final bg4 onError;

        public final zb onComplete;

        public final zb onAfterTerminate;

        public DoOnEachConditionalSubscriber(hb4 actual,
                                      bg4 onNext,
                                      bg4 onError,
                                      zb onComplete,
                                      zb onAfterTerminate) {
            super(actual);
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void b(Object t) {
            if (d) {
                return;
            }
            if (e != 0) {
                a.b(null);
                return;
            }
            try {
                onNext.accept(t);
            } catch (Throwable ex) {
                a(ex);
                return;
            }
            a.b(t);
        }

        @Override
        public boolean h(Object t) {
            if (d) {
                return false;
            }
            try {
                onNext.accept(t);
            } catch (Throwable ex) {
                a(ex);
                return false;
            }
            return a.h(t);
        }

        @Override
        public void onError(Throwable t) {
            if (d) {
                jyf.b(t);
                return;
            }
            d = true;

            try {
                onError.accept(t);
            } catch (Throwable ex) {
                k37.b(ex);
                t = new y74(t, ex);
            }

            a.onError(t);

            try {
                onAfterTerminate.run();
            } catch (Throwable ex) {
                k37.b(ex);
                jyf.b(ex);
            }
        }

        @Override
        public void onComplete() {
            if (d) {
                return;
            }

            try {
                onComplete.run();
            } catch (Throwable ex) {
                a(ex);
                return;
            }

            d = true;
            a.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable ex) {
                k37.b(ex);
                jyf.b(ex);
            }
        }

        @Override
        public Object poll() {
            try {

                Object v;

                try {
                    v = c.poll();
                } catch (Throwable exb) {
                    k37.b(exb);
                    try {
                        onError.accept(exb);
                    } catch (Throwable exc) {
                        throw new y74(exb, exc);
                    }
                    g37.a a1 = g37.a;
                    if (exb instanceof Exception) {
                        throw (Exception) exb;
                    }
                    throw exb;
                }

                if (v != null) {
                    try {
                        onNext.accept(v);
                    } catch (Throwable ex) {
                        k37.b(ex);
                        try {
                            onError.accept(ex);
                        } catch (Throwable exc) {
                            throw new y74(ex, exc);
                        }
                        g37.a a1 = g37.a;
                        if (ex instanceof Exception) {
                            throw (Exception) ex;
                        }
                        throw ex;
                    } finally {
                        onAfterTerminate.run();
                    }
                } else {
                    // Same rule on an empty poll as the plain subscriber: only e equal to 1
                    // triggers onComplete here.
                    if (e == 1) {
                        onComplete.run();
                        onAfterTerminate.run();
                    }
                }
                return v;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
