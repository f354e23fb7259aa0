/*
 * Fills an OnboardActivity's appSharedPreferences field: injectMembers obtains one
 * AppSharedPreferences from the held provider and passes it to the static setter, which assigns
 * the field directly.
 */
package com.zalrino.dogtranslate.ui.onboard;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardActivity_MembersInjector implements MembersInjector<OnboardActivity> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public OnboardActivity_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<OnboardActivity> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new OnboardActivity_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OnboardActivity instance) {
    // The provider is asked again on every call, so whether separate activities share one instance
    // depends on the provider's scope.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(OnboardActivity instance,
      AppSharedPreferences appSharedPreferences) {
    // Assigning the field directly requires it to be non-private, which works because this class
    // is in the same package.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
