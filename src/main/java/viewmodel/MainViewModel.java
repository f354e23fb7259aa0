package viewmodel;

import androidx.lifecycle.ViewModel;

import session.SessionClient;

/**
 * MainActivity's view model. It keeps the session client built by the first setUpViews and the
 * listener registered on it, across configuration changes.
 */
public final class MainViewModel extends ViewModel {
    public SessionClient client;

    public Listener listener;

    /** A listener of the session client. */
    public interface Listener {
    }
}
