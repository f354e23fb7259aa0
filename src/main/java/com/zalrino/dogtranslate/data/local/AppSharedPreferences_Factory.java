/*
 * Builds AppSharedPreferences for Dagger by pulling a Context from the held provider and passing
 * it to the constructor.
 */
package com.zalrino.dogtranslate.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPreferences_Factory implements Factory<AppSharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSharedPreferences get() {
    // Asks the provider for a Context and constructs a new instance on every call; nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static AppSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppSharedPreferences_Factory(contextProvider);
  }

  public static AppSharedPreferences newInstance(Context context) {
    return new AppSharedPreferences(context);
  }
}
