/*
 * Restores appcompat state by bracketing the owner's restore call for the "androidx:appcompat" key
 * between the delegate's beforeRestore and afterRestore hooks.
 */
package appcompat;

import listeners.RestoreListener;

public final class RestoreCallback implements RestoreListener {
    public final AppCompatHost owner;

    @Override
    public final void restoreAppCompatState() {
        CompatDelegate delegate = this.owner.getDelegate();
        delegate.beforeRestore();
        this.owner.w.b.a("androidx:appcompat");
        delegate.afterRestore();
    }

    public RestoreCallback(AppCompatHost owner) {
        this.owner = owner;
    }
}
