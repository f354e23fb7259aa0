/*
 * Dagger injector that sets a TranslateFragment's appSharedPreferences field. Building it through
 * create or the constructor only stores the provider, and nothing is fetched yet. Each
 * injectMembers call gets a value from the provider and hands it to the static
 * injectAppSharedPreferences, which callers holding an instance can also use directly.
 */
package com.zalrino.dogtranslate.ui.translate;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TranslateFragment's appSharedPreferences field. Each injectMembers call reads the provider
 * once.
 */
public final class TranslateFragment_MembersInjector implements MembersInjector<TranslateFragment> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public TranslateFragment_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<TranslateFragment> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new TranslateFragment_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TranslateFragment instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(TranslateFragment instance,
      AppSharedPreferences appSharedPreferences) {
    // The field is assigned directly, so it has to be non-private and this class has to live in
    // TranslateFragment's package.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
