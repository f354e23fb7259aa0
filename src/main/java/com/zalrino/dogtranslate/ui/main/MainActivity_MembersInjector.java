/*
 * Fills a MainActivity's appSharedPreferences field: injectMembers takes one AppSharedPreferences
 * from the provider and passes it to the static setter, which assigns the field directly.
 */
package com.zalrino.dogtranslate.ui.main;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public MainActivity_MembersInjector(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new MainActivity_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on every call, so whether activities share one instance depends
    // on the provider's scope.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(MainActivity instance,
      AppSharedPreferences appSharedPreferences) {
    // Assigning the field directly requires it to be non-private, which works because this class
    // is in the same package.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
