/*
 * One-argument function object that ignores its argument and, when invoked through b, removes the
 * stored runnable from the dispatcher's handler queue, then returns Unit.
 */
package concurrent.mainthread;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RemoveCallbackAction extends Lambda implements df.l_2 {

    public final HandlerCoroutineDispatcher dispatcher;
    public final Runnable runnable;

    @Override
    public final Object b(Object obj) {
        this.dispatcher.handler.removeCallbacks(this.runnable);
        return Unit.INSTANCE;
    }

    public RemoveCallbackAction(HandlerCoroutineDispatcher dispatcher, DispatchRunnable dispatchRunnable) {
        // The arity passed to Lambda is one, matching the single argument that b takes and
        // ignores.
        super(1);
        this.dispatcher = dispatcher;
        this.runnable = dispatchRunnable;
    }
}
