/*
 * Runs one of two deferred jobs chosen by kind: kind 0 treats the target as a Context and syncs
 * app locales once, any other kind treats it as a Component and notifies its listener. For kind 0
 * on API 33 and above, the job first works out the locales already in effect: from a live
 * delegate's locale service when VersionChecks.isApi33() holds, else from
 * CompatDelegate.requestedLocales. If that list is empty, it pushes the tags kept by LocaleStore
 * to the system. It then writes the holder service's enabled setting, so later runs skip the whole
 * block, and finally marks CompatDelegate.localesSynced.
 */
package appcompat;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import component.Component;
import component.Host;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import locale.LocaleListWrapper;
import locale.Locales;
import locale.VersionChecks;

public final class LocaleTask implements Runnable {
    public final int kind;
    public final Object target;

    public LocaleTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.target;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The check compares against the same value written at the end of this block,
                    // so the sync happens only until that setting has been written once.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        Locales locales;
                        resolve: {
                            if (VersionChecks.isApi33()) {
                                Iterator<WeakReference<CompatDelegate>> it = CompatDelegate.activeDelegates.iterator();
                                // use the locale service of the first delegate that still has a context
                                while (true) {
                                    Object systemService;
                                    if (it.hasNext()) {
                                        CompatDelegate delegate = (CompatDelegate) ((WeakReference) it.next()).get();
                                        // Delegates are held weakly, so collected ones and ones
                                        // without a context are skipped rather than failing.
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.getContext();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        LocaleList list = CompatDelegate.Api33.getLocales(systemService);
                                        locales = new Locales(new LocaleListWrapper(list));
                                        break resolve;
                                    }
                                    // Reached when the iterator is exhausted or the first usable
                                    // delegate returned no locale service; either way the locales
                                    // fall back to EMPTY, and no later delegate is tried.
                                    break;
                                }
                                locales = Locales.EMPTY;
                            } else {
                                // Below the isApi33 path, the locales come from the value held in
                                // CompatDelegate, with null treated as empty.
                                locales = CompatDelegate.requestedLocales;
                                if (locales == null) {
                                    locales = Locales.EMPTY;
                                }
                            }
                        }
                        // Stored tags are applied only when nothing is set yet, so locales already
                        // active on the system are never overwritten by the stored copy.
                        if (locales.list.isEmpty()) {
                            String storedTags = LocaleStore.read(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                CompatDelegate.Api33.setLocales(localeService, CompatDelegate.LocaleParser.forTags(storedTags));
                            }
                        }
                        // This runs whether or not locales were applied, which makes the migration
                        // one-shot even when the store was empty.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every kind-0 run, including devices below API 33 where nothing else
                // happens.
                CompatDelegate.localesSynced = true;
                return;
            }
            default: {
                Component component = (Component) this.target;
                // A released component gets no callback.
                if (!component.released) {
                    Host.Listener listener = component.listener;
                    listener.onReady(component);
                }
                return;
            }
        }
    }
}
