package session;

import android.content.Context;

/**
 * Builds a session client on the application context of the given screen.
 */
public final class SessionClientFactory {
    public final Context context;

    public SessionClientFactory(Context context) {
        this.context = context;
    }

    public final SessionClientImpl create() {
        return new SessionClientImpl(context.getApplicationContext());
    }
}
