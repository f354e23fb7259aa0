package session;

import viewmodel.MainViewModel;

/**
 * The client MainActivity keeps in its view model: stopped when the screen stops, its listener
 * removed.
 */
public interface SessionClient {
    void stop();

    void removeListener(MainViewModel.Listener listener);
}
