/*
 * Gives screens their injected fields without a generated component. It caches one shared
 * preferences object and hands it to the injector class found by name.
 */
package com.zalrino.dogtranslate.di;

import android.content.Context;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the checked-in Hilt MembersInjectors: the bases call inject(this) when a screen is created,
 * and it applies the screen's generated <Class>_MembersInjector with the DataModule singleton.
 */
public final class AppInjector {
    /**
     * Cached instance together with the application context it was built from; both change
     * together under the class lock.
     */
    private static AppSharedPreferences preferences;
    private static Context preferencesContext;

    private AppInjector() {
    }

    /**
     * The @Singleton AppSharedPreferences of DataModule, one per application.
     */
    public static synchronized AppSharedPreferences preferences(Context context) {
        Context application = context.getApplicationContext();
        // A different application context, or none cached yet, rebuilds the instance, so each
        // application object gets its own.
        if (preferences == null || preferencesContext != application) {
            preferences = DataModule_ProvidePreferencesFactory.providePreferences(application);
            preferencesContext = application;
        }
        return preferences;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void inject(Object instance, Context context) {
        // The provider is lazy: preferences are only built or read when the injector calls get().
        Provider<AppSharedPreferences> provider = () -> preferences(context);
        // Walks from the runtime class toward Object and uses the first class that has an
        // injector, so a subclass's injector wins and its superclasses' injectors are never run.
        // If no class has one, nothing is set.
        for (Class<?> type = instance.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Class<?> injectorClass;
            try {
                injectorClass = Class.forName(type.getName() + "_MembersInjector", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                MembersInjector injector = (MembersInjector) injectorClass.getMethod("create", Provider.class).invoke(null, provider);
                injector.injectMembers(instance);
            } catch (ReflectiveOperationException e) {
                // A found injector lacking create(Provider), or failing during it, is reported as
                // a state error that wraps the cause.
                throw new IllegalStateException("Cannot inject " + type.getName(), e);
            }
            return;
        }
    }
}
