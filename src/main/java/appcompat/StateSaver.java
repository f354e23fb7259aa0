/*
 * Supplies the saved-state Bundle for the owner, which is always empty; the delegate is fetched
 * and dereferenced, so a null delegate throws here.
 */
package appcompat;

import android.os.Bundle;

public final class StateSaver implements androidx.savedstate.a_2.b_2 {
    public final AppCompatHost owner;

    public StateSaver(AppCompatHost owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        CompatDelegate delegate = this.owner.getDelegate();
        delegate.getClass();
        return bundle;
    }
}
