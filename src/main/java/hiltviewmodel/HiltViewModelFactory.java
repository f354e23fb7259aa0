/*
 * Saved-state view model factory that builds a fresh view model component for each request and
 * looks up the provider registered under the requested class name in that component's factory map.
 * It then creates the view model from that provider. A new CloseableRegistry is made for each view
 * model, and its closeAll is added as a Closeable to the view model's set b.
 */
package hiltviewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import di.ViewModelComponentBuilderImpl;
import di.ViewModelComponentImpl;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final me.a_2 componentBuilder;

    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        final CloseableRegistry registry = new CloseableRegistry();

        ViewModelComponentBuilderImpl builder = (ViewModelComponentBuilderImpl) this.componentBuilder;
        // A null handle throws NullPointerException before any component is built.
        Objects.requireNonNull(handle);

        se.a_2 providerFactory = (se.a_2) ((ViewModelFactoryWrapper.ViewModelEntryPoint)
            b0.a_2.b(new ViewModelComponentImpl(builder.singletonComponent, builder.retainedComponent),
                ViewModelFactoryWrapper.ViewModelEntryPoint.class)).getFactories().get(modelClass.getName());

        if (providerFactory == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }

        ViewModel vm = (ViewModel) providerFactory.get();

        // Close the registry together with the view model.
        Closeable closeable = registry::closeAll;
        LinkedHashSet closeables = vm.b;
        // When b is null, the closeable is not added, and the registry is not attached to the view
        // model here.
        if (closeables != null) {
            // Locking the set keeps this add from clashing with other threads that use the same
            // set.
            synchronized (closeables) {
                vm.b.add(closeable);
            }
        }

        return (T) vm;
    }

    public HiltViewModelFactory(me.a_2 componentBuilder) {
        this.componentBuilder = componentBuilder;
    }
}
