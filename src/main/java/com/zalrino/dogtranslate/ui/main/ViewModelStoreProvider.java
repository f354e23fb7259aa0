package com.zalrino.dogtranslate.ui.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's ViewModelStore. Passed as the store producer, it scopes the view model to
 * this activity.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    // NoArgFunction
    public final Object invoke() {
        return $this_viewModels.getViewModelStore();
    }
}
