package com.zalrino.dogtranslate.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ui.base.BaseFragment;

/**
 * The view-lifecycle observer ui.base.BaseFragment registers on every onViewCreated; it removes
 * itself when that view is destroyed, so the reused binding's fragment keeps no stale observers.
 */
public final class FragmentViewObserver implements LifecycleEventObserver {
    public final BaseFragment<?> fragment;

    public FragmentViewObserver(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
