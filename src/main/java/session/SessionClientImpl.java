/*
 * Implements SessionClient with plain in-memory state: stop only sets running to false and
 * removeListener only drops one entry from the listener set, so neither touches the context.
 */
package session;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

import viewmodel.MainViewModel;

/**
 * Holds the application context, the registered listeners and whether the session is running.
 */
public final class SessionClientImpl implements SessionClient {
    public final Context context;

    public final Set<MainViewModel.Listener> listeners = new LinkedHashSet<>();

    /**
     * Starts true, so a client counts as running from construction until stop.
     */
    public boolean running = true;

    public SessionClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void stop() {
        running = false;
    }

    @Override
    public final void removeListener(MainViewModel.Listener listener) {
        listeners.remove(listener);
    }
}
