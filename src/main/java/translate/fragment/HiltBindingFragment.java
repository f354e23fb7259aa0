/*
 * Base fragment that adds dependency injection and a wrapped context on top of BaseFragment. On
 * the first onAttach it builds the context wrapper, then injects the subclass, which must be a
 * TranslateFragment, through the injector that generatedComponent returns. The injected flag keeps
 * later attaches from injecting again. getContext hands out the wrapper, and onGetLayoutInflater
 * clones the inflater into a wrapped context.
 */
package translate.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrino.dogtranslate.di.AppInjector;
import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

/**
 * A fragment that is injected from a {@link dagger.hilt.internal.GeneratedComponent}.
 */
public abstract class HiltBindingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean useParentContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity the wrapper was built on; a different
        // activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // This cast throws ClassCastException unless the subclass is a TranslateFragment.
            TranslateFragmentInjector fragmentInjector = (TranslateFragmentInjector)generatedComponent();
            fragmentInjector.inject((TranslateFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TranslateFragmentInjector fragmentInjector = (TranslateFragmentInjector)generatedComponent();
            fragmentInjector.inject((TranslateFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        // No Hilt component is built: the "component" injects through AppInjector, which runs
        // TranslateFragment_MembersInjector.
        return (TranslateFragmentInjector) fragment -> AppInjector.inject(fragment, fragment.requireContext());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once, from the context of the first attach, and reused after
            // that.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The parent-context flag is read only once, when the wrapper is first created.
            // Hilt's FragmentGetContextFix answers true when no flag is bound (none is); its entry
            // point needs the Hilt component, which this app does not build.
            useParentContext = true;
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only while there is no context and the flag is still false. Once
        // ensureContextWrapper has set the flag, the wrapper is returned even when the fragment is
        // detached.
        return super.getContext() == null && !useParentContext ? null : getContextWrapper();
    }

    private Context getContextWrapper() {
        ensureContextWrapper();
        return contextWrapper;
    }

}
