package com.zalrino.dogtranslate.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseFragment;

/**
 * The view-lifecycle observer ui.base.BaseFragment registers on every onViewCreated; it removes
 * itself when that view is destroyed, so the reused binding's fragment keeps no stale observers.
 */
public final class BaseFragment$onViewCreated$1 implements LifecycleEventObserver {
    public final BaseFragment<ViewBinding> fragment;

    public BaseFragment$onViewCreated$1(BaseFragment<ViewBinding> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
