/*
 * Fills a HomeFragment's sharedPreferences field: injectMembers takes one AppSharedPreferences
 * from the provider and hands it to the static setter, which writes the field directly.
 */
package com.zalrino.dogtranslate.ui.home;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public HomeFragment_MembersInjector(Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new HomeFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked again on each call, so whether fragments share one instance depends on
    // the provider's scope.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(HomeFragment instance,
      AppSharedPreferences sharedPreferences) {
    // A direct field write works only because the field is not private and this class is in the
    // same package.
    instance.sharedPreferences = sharedPreferences;
  }
}
