package app.recording.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import ui.base.BaseFragment;
import components.ComponentManager;
import contextfix.ContextWrapperPolicy;
import preconditions.Preconditions;
import viewbinding.ViewBinding;

/**
 * Base of {@link RecordingFragment} that creates the dependency injection component,
 * wraps the fragment's context and injects the fragment once it is attached.
 *
 * @param <VB> The binding of the fragment view
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements ComponentManager
{

    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponent;
    public final Object componentLock;
    public ViewComponentManager$FragmentContextWrapper fragmentContext;
    public boolean needsWrapper;
    public boolean injected;

    @Override
    public final void D(Activity activity)
    {
        W = true;
        ViewComponentManager$FragmentContextWrapper attachedContext = fragmentContext;
        // The wrapper is built once from the first context, so attaching again to a different
        // activity fails here.
        Preconditions.checkState(attachedContext == null || dagger.hilt.android.internal.managers.f_2.c(attachedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // D and E both attach and inject, so the injected flag keeps injection to one call per
        // instance.
        if(!injected)
        {
            injected = true;
            ((RecordingFragmentInjector)generatedComponent()).inject((RecordingFragment)this);
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle)
    {
        LayoutInflater lazy = super.K(bundle);
        // Views inflated through the clone receive the fragment-scoped wrapper, not the bare base
        // context.
        return lazy.cloneInContext(new ViewComponentManager$FragmentContextWrapper(lazy, this));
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
                    generatedComponent = new dagger.hilt.android.internal.managers.f_2(this);
            }
        return generatedComponent.b();
    }

    public final void initContextWrapper()
    {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if(fragmentContext == null)
        {
            fragmentContext = new ViewComponentManager$FragmentContextWrapper(super.n(), this);
            needsWrapper = ContextWrapperPolicy.needsWrapper(super.n());
        }
    }

    @Override
    public final Context n()
    {
        // With no base context and no wrapper needed, this returns null; otherwise the wrapper,
        // created on demand.
        if(super.n() == null && !needsWrapper)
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
    public final void E(Context context)
    {
        super.E(context);
        initContextWrapper();
        if(!injected)
        {
            injected = true;
            ((RecordingFragmentInjector)generatedComponent()).inject((RecordingFragment)this);
        }
    }
}
