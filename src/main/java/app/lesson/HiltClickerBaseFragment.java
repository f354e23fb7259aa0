/*
 * Hooks the clicker fragment into Hilt's fragment component, wraps its context and injects it once
 * through AppInjector. Whichever onAttach overload runs first wraps the host context and injects,
 * and the injected flag makes any later call return early. getContext and onGetLayoutInflater hand
 * out the wrapped context, so views inflated by the fragment see it too.
 */
package app.lesson;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.zalrino.dogtranslate.di.AppInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.base.BaseFragment;

public abstract class HiltClickerBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily under componentLock with a second null check. volatile lets other threads see
     * the finished manager without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Keeps injection to a single call even when both onAttach overloads run.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Becomes true once a wrapper exists, which lets getContext return it even after the host
     * context is gone.
     */
    public boolean isWrapped = false;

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

    /**
     * Wraps super.getContext() the first time it is called; later calls keep that first wrapper.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled answers true when no
            // @DisableFragmentGetContextFix flag is bound (none is); its entry point needs the Hilt
            // component, which this app does not build.
            this.isWrapped = true;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The instance must be a ClickerFragment, because this cast throws ClassCastException
        // otherwise.
        AppInjector.inject((ClickerFragment) this, context);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the activity behind the existing wrapper; otherwise
        // checkState throws with this message.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppInjector.inject((ClickerFragment) this, activity);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context passes the Hilt wrapper down to every view
        // it inflates.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null. Once the wrapper exists it keeps returning
        // that same wrapper.
        if (super.getContext() == null && !this.isWrapped) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
