package hiltviewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import ya.g0_2;

/**
 * ViewModelProvider factory that routes each request by class name. Names in classNames go to a
 * HiltViewModelFactory built from the component builder, and all other names go to the delegate.
 * Both create overloads apply the same rule; the second one also passes the CreationExtras
 * through.
 */
public final class ViewModelFactoryWrapper implements ViewModelProvider.Factory {

    public interface ViewModelEntryPoint {

        g0_2 getFactories();
    }

    public final Set<String> classNames;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltViewModelFactory;

    public ViewModelFactoryWrapper(Set classNames, ViewModelProvider.Factory delegate, me.a_2 componentBuilder) {
        this.classNames = classNames;
        this.delegate = delegate;
        // One HiltViewModelFactory is made per wrapper and reused for every matching class.
        this.hiltViewModelFactory = new HiltViewModelFactory(componentBuilder);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Matching uses getName, so an inner class appears as Outer$Inner, and the set entries
        // must use that same form.
        if (this.classNames.contains(modelClass.getName())) {
            return this.hiltViewModelFactory.create(modelClass);
        }

        return this.delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.classNames.contains(modelClass.getName())) {
            return this.hiltViewModelFactory.create(modelClass, extras);
        }

        return this.delegate.create(modelClass, extras);
    }
}
