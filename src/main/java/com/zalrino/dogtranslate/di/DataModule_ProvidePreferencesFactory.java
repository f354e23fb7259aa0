/*
 * Supplies AppSharedPreferences on request: get() pulls a Context from the held provider and
 * passes it to the static providePreferences, which asks DataModule.INSTANCE to build the object
 * and rejects a null result.
 */
package com.zalrino.dogtranslate.di;

import android.content.Context;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesFactory implements Factory<AppSharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSharedPreferences get() {
    return providePreferences(contextProvider.get());
  }

  public static DataModule_ProvidePreferencesFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferencesFactory(contextProvider);
  }

  public static AppSharedPreferences providePreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() or providePreferences never receive null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePreferences(context));
  }
}
