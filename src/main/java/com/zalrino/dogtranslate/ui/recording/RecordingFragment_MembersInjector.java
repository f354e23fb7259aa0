/*
 * Fills a RecordingFragment's appSharedPreferences field: injectMembers obtains one
 * AppSharedPreferences from the held provider and hands it to the static setter, which assigns the
 * field directly.
 */
package com.zalrino.dogtranslate.ui.recording;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordingFragment_MembersInjector implements MembersInjector<RecordingFragment> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public RecordingFragment_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<RecordingFragment> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new RecordingFragment_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RecordingFragment instance) {
    // The provider is asked again on every call, so whether separate fragments share one instance
    // depends on the provider's scope.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(RecordingFragment instance,
      AppSharedPreferences appSharedPreferences) {
    // Assigning the field directly requires it to be non-private, which works because this class
    // is in the same package.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
