/*
 * Dagger members injector for WhistleFragment, built the same way as the clicker one. The stored
 * provider is queried only inside injectMembers, and the static setter also lets a caller set the
 * field from a value it already holds.
 */
package app.lesson;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WhistleFragment's appPreferences field. Each injectMembers call reads the provider once.
 */
public final class WhistleFragment_MembersInjector implements MembersInjector<WhistleFragment> {
  private final Provider<AppSharedPreferences> appPreferencesProvider;

  public WhistleFragment_MembersInjector(Provider<AppSharedPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<WhistleFragment> create(
      Provider<AppSharedPreferences> appPreferencesProvider) {
    return new WhistleFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(WhistleFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Must run before the fragment's setupViews, which reads the saved frequency through this field.
   */
  public static void injectAppPreferences(WhistleFragment instance,
      AppSharedPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
