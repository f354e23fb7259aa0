package hiltviewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import di.ViewModelComponentBuilderImpl;

import java.util.Objects;
import java.util.Set;

import ya.n0_2;

/**
 * Builds a ViewModelFactoryWrapper for an activity. It gets the FactoryEntryPoint from the
 * activity through b0.a_2.b, reads its FactoryDependencies, and pairs their class-name set and
 * component builder with the given delegate factory.
 */
public final class ViewModelFactoryHelper {

    public interface FactoryEntryPoint {

        FactoryDependencies getDependencies();
    }

    public static final class FactoryDependencies {
        public final Set<String> classNames;
        public final me.a_2 componentBuilder;

        public FactoryDependencies(n0_2 classNames, ViewModelComponentBuilderImpl componentBuilder) {
            this.classNames = classNames;
            this.componentBuilder = componentBuilder;
        }
    }

    public static ViewModelFactoryWrapper create(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        FactoryEntryPoint entryPoint = (FactoryEntryPoint) b0.a_2.b(activity, FactoryEntryPoint.class);

        // The class names and the component builder both come from this single dependencies
        // object, so the wrapper routes only the names that this builder can serve.
        FactoryDependencies dependencies = entryPoint.getDependencies();

        if (activity.getIntent() != null) {
            activity.getIntent().getExtras();
        }

        // A null delegate throws NullPointerException before the wrapper is built.
        return new ViewModelFactoryWrapper(
            dependencies.classNames,
            Objects.requireNonNull(delegate),
            dependencies.componentBuilder);
    }
}
