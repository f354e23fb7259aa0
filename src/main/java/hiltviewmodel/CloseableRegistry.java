package hiltviewmodel;

import android.os.Looper;

import java.util.HashSet;

/**
 * Holds a set of listeners and calls a() on each of them in closeAll, in no fixed order; closeAll
 * throws IllegalStateException if it is called off the main thread.
 */
public final class CloseableRegistry implements je.a_2 {

    public final HashSet<pe.a_2> listeners = new HashSet<>();

    public final void closeAll() {
        // Cache the main thread on first use.
        if (d0.a_2.s == null) {
            d0.a_2.s = Looper.getMainLooper().getThread();
        }

        if (Thread.currentThread() != d0.a_2.s) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        for (pe.a_2 listener : this.listeners) {
            listener.a();
        }
    }
}
