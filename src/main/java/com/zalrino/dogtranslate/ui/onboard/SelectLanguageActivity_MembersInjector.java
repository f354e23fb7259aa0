/*
 * Fills a SelectLanguageActivity's appSharedPreferences field: injectMembers obtains one
 * AppSharedPreferences from the held provider and hands it to the static setter, which then
 * assigns the field directly.
 */
package com.zalrino.dogtranslate.ui.onboard;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageActivity_MembersInjector implements MembersInjector<SelectLanguageActivity> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public SelectLanguageActivity_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<SelectLanguageActivity> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new SelectLanguageActivity_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SelectLanguageActivity instance) {
    // The provider is asked again on every call, so whether separate activities share one instance
    // depends on the provider's scope.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(SelectLanguageActivity instance,
      AppSharedPreferences appSharedPreferences) {
    // Assigning the field directly requires it to be non-private, which works because this class
    // is in the same package.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
