package com.zalrino.dogtranslate.ui.main;

import androidx.activity.ComponentActivity;

import functions.NoArgFunction;

import runtime.BaseLambda;

/**
 * Returns the activity's default view model factory. MainActivity passes this to ViewModelLazy as
 * the factory producer.
 */
public final class ViewModelStoreProvider extends BaseLambda implements NoArgFunction {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    // NoArgFunction
    public final Object invoke() {
        return $this_viewModels.getDefaultViewModelProviderFactory();
    }
}
