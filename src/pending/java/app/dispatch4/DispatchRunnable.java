/*
 * Deferred call that, when run, passes its stored Request2 to its stored Callback. All three
 * fields are final and set once, and every value of k reaches the same handle call.
 */
package app.dispatch4;

import request.Request2;

import handlers.Callback;

public final class DispatchRunnable implements Runnable {

    public final int k;
    public final Callback target;
    public final Request2 argument;


    public DispatchRunnable(Callback t, Request2 s, int kind) {
        this.k = kind;
        this.target=t;
        this.argument=s;
    }


    @Override
    public void run() {
        switch (this.k) {
            case 0:
                target.handle(argument);
                break;
            default:
                target.handle(argument);
                break;
        }
    }
}
