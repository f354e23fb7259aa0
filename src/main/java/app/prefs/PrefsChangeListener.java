/*
 * Invalidates the shared preferences cache when a watched preference changes: for each change in
 * the file named by prefsName, every registered group watching that key in that file marks the
 * cache not current.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ListenerRegistry registry;
    public final String prefsName;

    public PrefsChangeListener(ListenerRegistry registry, String prefsName) {
        this.registry = registry;
        this.prefsName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        synchronized(registry) {
            // Any group watching this key in this preferences file invalidates the cached state.
            for (PrefsGroup group : (ArrayList<PrefsGroup>) registry.groups) {
                Map prefKeys = group.prefKeys;
                // prefKeys maps a preferences-file name to its watched keys; checking containsKey
                // first keeps the cast and contains call off a missing entry.
                if (prefKeys.containsKey(prefsName)
                    && ((Set) prefKeys.get(prefsName)).contains(key)) {
                    services.ServiceRegistry.INSTANCE.prefsCache.get().setCurrent(false);
                }
            }
        }
    }
}
