/*
 * Gives fragment subclasses a wrapped context and one-time injection on attach. Either onAttach
 * overload checks the host activity, builds a FragmentContextWrapper through ensureContextWrapper,
 * and calls AppInjector.inject once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out that wrapper, so views inflated by the fragment see the wrapped
 * context. generatedComponent lazily builds a FragmentComponentManager under componentLock, apart
 * from the attach path.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.zalrino.dogtranslate.di.AppInjector;
import com.zalrino.dogtranslate.ui.setting.PrivacyFragment;

import ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Both onAttach overloads can run for one attach, so this flag limits AppInjector.inject to
     * one call per instance.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Stays false until a wrapper exists, which lets getContext return null before the first
     * attach.
     */
    public boolean contextInitialized;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists but the new activity is not
        // the one it wraps.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PrivacyFragment fragment = (PrivacyFragment) this;
            AppInjector.inject(this, activity);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper gives views inflated here the fragment's wrapped
        // context rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext to reach the host context, because the overridden getContext
            // would call back into this method.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled answers true when no
            // @DisableFragmentGetContextFix flag is bound (none is); its entry point needs the Hilt
            // component, which this app does not build.
            this.contextInitialized = true;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PrivacyFragment fragment = (PrivacyFragment) this;
            AppInjector.inject(this, context);
        }
    }

    @Override
    public final Context getContext() {
        // Once a wrapper has been built this check passes, so the wrapper is returned even after
        // super.getContext turns null.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
