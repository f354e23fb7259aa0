/*
 * Dagger injector that fills a SplashActivity's appSharedPreferences field from a provider. The
 * constructor and create only keep the provider. injectMembers asks it for a value and passes that
 * value to the static injectAppSharedPreferences, which can also be called alone with a ready
 * value.
 */
package com.zalrino.dogtranslate.ui.splash;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity's appSharedPreferences field. Each injectMembers call reads the provider
 * once.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new SplashActivity_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(SplashActivity instance,
      AppSharedPreferences appSharedPreferences) {
    // The field is written directly, so it cannot be private and this class has to stay in
    // SplashActivity's package.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
