package app.recording.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrino.dogtranslate.di.AppInjector;
import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

/**
 * Base of {@link RecordingFragment} that creates the dependency injection component,
 * wraps the fragment's context and injects the fragment once it is attached.
 *
 * @param <VB> The binding of the fragment view
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManager<Object>
{

    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public boolean needsWrapper;
    public boolean injected;

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper attachedContext = fragmentContext;
        // The wrapper is built once from the first context, so attaching again to a different
        // activity fails here.
        Preconditions.checkState(attachedContext == null || FragmentComponentManager.findActivity(attachedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads attach and inject, so the injected flag keeps injection to one call per
        // instance.
        if(!injected)
        {
            injected = true;
            ((RecordingFragmentInjector)generatedComponent()).inject((RecordingFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater lazy = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone receive the fragment-scoped wrapper, not the bare base
        // context.
        return lazy.cloneInContext(FragmentComponentManager.createContextWrapper(lazy, this));
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked creation: the volatile field makes a finished component visible to other
        // threads, and componentLock lets only one thread create it.
        if(generatedComponent == null)
            synchronized(componentLock)
            {
                if(generatedComponent == null)
                    generatedComponent = new FragmentComponentManager(this);
            }
        // No Hilt component is built: the "component" injects through AppInjector, which runs
        // RecordingFragment_MembersInjector.
        return (RecordingFragmentInjector) fragment -> AppInjector.inject(fragment, fragment.requireContext());
    }

    public final void initContextWrapper()
    {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if(fragmentContext == null)
        {
            fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Hilt's FragmentGetContextFix answers true when no flag is bound (none is); its entry
            // point needs the Hilt component, which this app does not build.
            needsWrapper = true;
        }
    }

    @Override
    public final Context getContext()
    {
        // With no base context and no wrapper needed, this returns null; otherwise the wrapper,
        // created on demand.
        if(super.getContext() == null && !needsWrapper)
            return null;
        initContextWrapper();
        return fragmentContext;
    }

    public BaseBindingFragment()
    {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initContextWrapper();
        if(!injected)
        {
            injected = true;
            ((RecordingFragmentInjector)generatedComponent()).inject((RecordingFragment)this);
        }
    }
}
