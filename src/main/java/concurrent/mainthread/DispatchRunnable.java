/*
 * Wraps a continuation and a dispatcher as a Runnable, so that running it calls the continuation's
 * g with that dispatcher and Unit.
 */
package concurrent.mainthread;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {

    public final mf.f_2 continuation;
    public final HandlerCoroutineDispatcher dispatcher;

    public DispatchRunnable(mf.g_2 continuation, HandlerCoroutineDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.continuation.g(this.dispatcher, Unit.INSTANCE);
    }
}
