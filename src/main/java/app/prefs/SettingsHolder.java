/*
 * Abstract base whose subclasses implement reload; getSettings builds a snapshot by passing the
 * prefsState binding to SettingsStore.wrap.
 */
package app.prefs;

import settings.SettingsSnapshot;
import store.SettingsStore;

public abstract class SettingsHolder {

    public final StateBinding prefsState = new StateBinding(this);

    public abstract void reload();

    public SettingsSnapshot getSettings() {
        return SettingsStore.INSTANCE.wrap(prefsState);
    }
}
