package com.zalrino.dogtranslate.ui.main;

import androidx.activity.ComponentActivity;

import functions.NoArgFunction;

import runtime.BaseLambda;

/**
 * Returns the activity's ViewModelStore. Passed as the store producer, it scopes the view model to
 * this activity.
 */
public final class ViewModelFactoryProvider extends BaseLambda implements NoArgFunction {
    public final ComponentActivity $this_viewModels;

    public ViewModelFactoryProvider(ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    // NoArgFunction
    public final Object invoke() {
        return $this_viewModels.getViewModelStore();
    }
}
